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
    /** Attached popups: centred on atView instead of aligned with its left edge. */
    public boolean isCenterHorizontal = false;
    /** false: the popup's window does not take focus (nor keys) from the window below. */
    public boolean isRequestFocus = true;
    /** true: touches outside the popup's content reach the window below. */
    public boolean isClickThrough = false;
    /** Kept as set: the stand-in's dialog window is resized by the platform when the keyboard opens. */
    public Boolean isMoveUpToKeyboard = true;
    /** Kept as set: the stand-in shows popups only over a window of the app. */
    public boolean enableShowWhenAppBackground = false;
    public int maxWidth;
    public int maxHeight;
    public int offsetX;
    public int offsetY;
}
