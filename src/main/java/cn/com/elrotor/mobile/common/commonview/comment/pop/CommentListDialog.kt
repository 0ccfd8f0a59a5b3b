/*
 * Static entry points that open a CommentListPopupDialog for one news item on the activity's
 * support fragment manager, using the tag "CommentListPopupDialog-" plus the news id. Each then
 * calls the callback's show.
 */
package cn.com.elrotor.mobile.common.commonview.comment.pop

import android.content.Context
import androidx.fragment.app.FragmentActivity
import cn.com.elrotor.mobile.common.services.comment.CommentShowCallBack

// 展示评论列表dialog
class CommentListDialog {
    companion object {
        fun showCommentDialog(
            context: Context,
            newsId: String,
            classId: String,
            callback: CommentShowCallBack
        ) {
            // The context must be a FragmentActivity, otherwise the cast throws
            // ClassCastException. The trailing 0 is passed through unchanged.
            CommentListPopupDialog(newsId, classId, 0).show(
                (context as FragmentActivity).supportFragmentManager,
                "CommentListPopupDialog-$newsId"
            )
            // callback.show runs right after the dialog's show is requested.
            callback.show()
        }

        fun showCommentDialogWithTitle(
            context: Context,
            newsId: String,
            classId: String,
            title: String,
            content: String,
            callback: CommentShowCallBack
        ) {
            // Unlike showCommentDialog, this passes the callback into the dialog as well as calling show()
            // below.
            CommentListPopupDialog(newsId, classId, title, content, 0, callback)
                .show(
                    (context as FragmentActivity).supportFragmentManager,
                    "CommentListPopupDialog-$newsId"
                )
            callback.show()
        }
    }
}
