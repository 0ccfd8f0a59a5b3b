// Stand-in for XPopup (com.lxj.xpopup.interfaces.OnConfirmListener).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
