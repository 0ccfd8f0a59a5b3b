/*
 * Shows OverLayConfirmView as a modal popup. The builder's PopupInfo is set to destroy the view on
 * dismiss, dim the background and ignore outside taps, and is then handed to the view before it is
 * shown.
 */
package cn.com.elrotor.mobile.videoplayer

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

object OverLayPermissionDialog {
    fun show(context: Context, callback: OverLayPermissionCallback) {
        val builder = XPopup.Builder(context)
        val popupInfo: PopupInfo = builder.popupInfo
        // The view must receive this same PopupInfo before show().
        popupInfo.isDestroyOnDismiss = true
        popupInfo.hasShadowBg = true
        popupInfo.isDismissOnTouchOutside = false
        val popupView: BasePopupView = OverLayConfirmView(context, callback)
        popupView.popupInfo = builder.popupInfo
        popupView.show()
    }

    /**
     * OverLayConfirmView calls one of these for each button tap, just before it dismisses itself.
     */
    interface OverLayPermissionCallback {
        fun confirm()
        fun cancel()
    }
}
