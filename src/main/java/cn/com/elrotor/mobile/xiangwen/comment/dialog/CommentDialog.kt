/*
 * Wraps a CommentPopView in an XPopup bottom popup for typing a comment. Each constructor builds
 * the view and sets the popup to open the soft keyboard, draw a shadow and be destroyed on
 * dismissal, then shows it. The companion helpers build a dialog and call showPopup on it.
 */
package cn.com.elrotor.mobile.xiangwen.comment.dialog

import android.content.Context
import cn.com.elrotor.mobile.common.utils.ICommentCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class CommentDialog{

    /**
     * The content view whose submitted text reaches the listener; popupView is the XPopup wrapper
     * around it that show() returns.
     */
    var popView: CommentPopView
    var popupView: BasePopupView
    companion object{
        @JvmStatic
        fun showDialog(dialog: CommentDialog) {
            dialog.showPopup()
        }

        fun show(context: Context, listener: ICommentCallback) {
            CommentDialog(context,listener).showPopup()
        }

        fun showWithHint(context: Context, listener: ICommentCallback,hintContent: String) {
            CommentDialog(context,listener,hintContent).showPopup()
        }
    }
    constructor(context: Context, listener: ICommentCallback){
        popView = CommentPopView(context, listener)
        popupView = XPopup.Builder(context)
                .apply {
                    popupInfo.autoOpenSoftInput = true
                    popupInfo.isDestroyOnDismiss = true
                    popupInfo.hasShadowBg = true
                }.asCustom(popView).show()
    }

    /**
     * This constructor passes the hint to the view, where it replaces the placeholder and also
     * prefixes the submitted text.
     */
    constructor(context: Context, listener: ICommentCallback, hintContent: String){
        popView = CommentPopView(context, listener, hintContent)
        popupView = XPopup.Builder(context)
                .apply {
                    popupInfo.autoOpenSoftInput = true
                    popupInfo.isDestroyOnDismiss = true
                    popupInfo.hasShadowBg = true
                }.asCustom(popView).show()
    }

    fun showPopup() {
        popupView.show();
    }
}
