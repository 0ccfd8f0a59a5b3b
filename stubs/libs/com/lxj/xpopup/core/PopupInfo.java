// Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo): the options a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public Boolean autoOpenSoftInput = false;
    public XPopupCallback xPopupCallback;
    public Boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    public int maxWidth;
    public int maxHeight;
    public int offsetX;
    public int offsetY;
}
