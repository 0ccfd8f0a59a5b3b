package cn.com.elrotor.mobile.xhnnews.comment.pop

import android.content.Context
import cn.com.elrotor.mobile.common.autoservice.comment.CommentShowCallBack
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * The constructor is private, so the companion show is the only entry point and every call builds
 * a fresh view and popup.
 */
class CommentListDialog private constructor(
    context: Context,
    newsId: String,
    callback: CommentShowCallBack
) {
    /**
     * Declared before popup on purpose: properties initialise in source order, so moving this
     * below popup would hand asCustom a null view.
     */
    private val popView: CommentListPopupView =
        CommentListPopupView(context, newsId)

    private val popup: BasePopupView =
        XPopup.Builder(context).f(false).k(true).e(true).setPopupCallback(
            // forwards the popup's show and dismiss events to the caller's callback
            object : XPopupCallback {
                override fun a(state: Int) {
                }

                override fun a(view: BasePopupView?) {
                }

                override fun b(view: BasePopupView?): Boolean {
                    return false
                }

                override fun c(view: BasePopupView?) {
                    callback.show()
                }

                override fun d(view: BasePopupView?) {
                }

                override fun e(view: BasePopupView?) {
                    callback.dismiss()
                }

                override fun f(view: BasePopupView?) {
                }
            }
        ).asCustom(popView)

    private fun showPopup() {
        popup.H()
    }

    companion object {
        /**
         * No reference to the dialog is returned or kept, so the callback is the caller's only
         * link to this popup's lifecycle.
         */
        fun show(context: Context, newsId: String, callback: CommentShowCallBack) {
            CommentListDialog(
                context,
                newsId,
                callback
            ).showPopup()
        }
    }
}
