/*
 * Opens a bottom comment editor in an XPopup, built around a WitnessCommentEditView that gets the
 * ICommentCallback and an optional hint. The popup opens the soft keyboard, dims the background
 * and is destroyed when dismissed. Each constructor builds the popup and calls show() on it during
 * construction. The companion functions construct a dialog and then call show() on it.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.dialog

import android.annotation.SuppressLint
import android.content.Context
import cn.com.elrotor.mobile.common.utils.ICommentCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

@SuppressLint("ValidFragment")
class WitnessCommentEditDialog {
    private val editView: WitnessCommentEditView
    private val popupView: BasePopupView

    constructor(context: Context, listener: ICommentCallback) {
        this.editView = WitnessCommentEditView(context, listener)
        val builder = XPopup.Builder(context)
        // popup options are set directly on the builder's PopupInfo
        builder.popupInfo.autoOpenSoftInput = true
        // Destroying on dismiss ties each popup to one editing session, so reopening the editor
        // needs a new dialog instance.
        builder.popupInfo.isDestroyOnDismiss = true
        builder.popupInfo.hasShadowBg = true
        this.popupView = builder.asCustom(editView).show()
    }

    constructor(context: Context, listener: ICommentCallback, hintContent: String) {
        // The setup matches the first constructor. The hint goes to the view, which shows it as
        // the placeholder and also puts it in front of the submitted text.
        this.editView = WitnessCommentEditView(context, listener, hintContent)
        val builder = XPopup.Builder(context)
        // popup options are set directly on the builder's PopupInfo
        builder.popupInfo.autoOpenSoftInput = true
        builder.popupInfo.isDestroyOnDismiss = true
        builder.popupInfo.hasShadowBg = true
        this.popupView = builder.asCustom(editView).show()
    }

    internal fun show() {
        popupView.show()
    }

    companion object {
        fun show(context: Context, listener: ICommentCallback) {
            val dialog = WitnessCommentEditDialog(context, listener)
            dialog.show()
        }

        fun showWithHint(context: Context, listener: ICommentCallback, hintContent: String) {
            val dialog = WitnessCommentEditDialog(context, listener, hintContent)
            dialog.show()
        }
    }
}
