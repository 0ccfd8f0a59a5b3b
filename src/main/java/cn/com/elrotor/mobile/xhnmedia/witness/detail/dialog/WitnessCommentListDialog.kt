/*
 * Wraps a WitnessCommentListPopupView in an XPopup, either for a list of comments or for a list of
 * replies. The constructors are private, so callers use the companion functions, which build a
 * dialog and show it right away. Nothing is displayed during construction; internal show() does
 * that. The popup stays put when the keyboard opens, is destroyed on dismiss and has no shadow
 * background.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class WitnessCommentListDialog {
    private val listPopupView: WitnessCommentListPopupView
    private val popupView: BasePopupView

    private constructor(context: Context, commentId: String) {
        listPopupView = WitnessCommentListPopupView(context, commentId)
        val builder = XPopup.Builder(context)
        // popup options are set directly on the builder's PopupInfo
        builder.popupInfo.isMoveUpToKeyboard = false
        builder.popupInfo.isDestroyOnDismiss = true
        builder.popupInfo.hasShadowBg = false
        popupView = builder.asCustom(listPopupView)
    }

    private constructor(context: Context, witnessId: String, commentId: String, isReplyList: Boolean) {
        listPopupView = WitnessCommentListPopupView(context, witnessId, commentId, isReplyList)
        val builder = XPopup.Builder(context)
        // popup options are set directly on the builder's PopupInfo
        builder.popupInfo.isMoveUpToKeyboard = false
        builder.popupInfo.isDestroyOnDismiss = true
        builder.popupInfo.hasShadowBg = false
        popupView = builder.asCustom(listPopupView)
    }

    internal fun show() {
        popupView.show()
    }

    companion object {
        /**
         * witnessId is passed to the constructor whose single id parameter is named commentId.
         */
        fun show(context: Context, witnessId: String) {
            val dialog = WitnessCommentListDialog(context, witnessId)
            dialog.show()
        }

        fun showReplyList(context: Context, witnessId: String, commentId: String, isReplyList: Boolean) {
            val dialog = WitnessCommentListDialog(context, witnessId, commentId, isReplyList)
            dialog.show()
        }
    }
}
