// Stand-in for XPopup (com.lxj.xpopup.enums.PopupAnimation): how a popup appears; the stand-in fades in unless NoAnimation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromBottom,
    NoAnimation
}
