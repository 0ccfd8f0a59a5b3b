/*
 * Shows a comment list for one news item as an XPopup popup. The constructor wraps a
 * CommentListPopupView for the given newsId in a popup. That popup passes its show and dismiss
 * events to the caller's CommentShowCallBack. The companion's show builds the dialog and displays
 * it at once, so callers never hold an instance.
 */
package cn.com.elrotor.mobile.xhnnews.comment.pop

import android.content.Context
import cn.com.elrotor.mobile.common.autoservice.comment.CommentShowCallBack
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * The private constructor means instances come only from the companion's show, and each one is
 * used for a single display.
 */
class CommentListDialog private constructor(
    context: Context,
    newsId: String,
    callback: CommentShowCallBack
) {
    private val popView: CommentListPopupView =
        CommentListPopupView(context, newsId)

    private val popup: BasePopupView =
        XPopup.Builder(context).f(false).k(true).e(true).setPopupCallback(
            // forwards the popup's show and dismiss events to the caller's callback
            object : XPopupCallback {
                override fun onKeyBoardStateChanged(state: Int) {
                }

                override fun onCreated(view: BasePopupView?) {
                }

                // Returns false, so this callback does not report the back press as handled.
                override fun onBackPressed(view: BasePopupView?): Boolean {
                    return false
                }

                override fun onShow(view: BasePopupView?) {
                    callback.show()
                }

                override fun beforeShow(view: BasePopupView?) {
                }

                override fun onDismiss(view: BasePopupView?) {
                    callback.dismiss()
                }

                override fun beforeDismiss(view: BasePopupView?) {
                }
            }
        ).asCustom(popView)

    private fun showPopup() {
        popup.show()
    }

    companion object {
        /**
         * Each call builds a fresh popup view, popup and callback wiring before showing it, and
         * nothing is cached between calls.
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
