/*
 * Shows a WitnessContentPopupView with the given title and content in an XPopup that has no shadow
 * background and is destroyed when dismissed. The class keeps no state, and each call builds and
 * shows a new popup.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.XPopup

@SuppressLint("ValidFragment")
class WitnessContentDialog {
    companion object {
        fun show(context: Context, title: String, content: String) {
            val builder = XPopup.Builder(context)
            // popup options are set directly on the builder's PopupInfo
            builder.popupInfo.isDestroyOnDismiss = true
            builder.popupInfo.hasShadowBg = false
            val popupView = builder.asCustom(WitnessContentPopupView(context, title, content))
            popupView.show()
        }
    }
}
