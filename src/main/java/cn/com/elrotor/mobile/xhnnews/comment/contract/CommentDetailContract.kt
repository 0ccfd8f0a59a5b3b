/*
 * Declares the view and presenter contract for a single comment's detail screen. The presenter is
 * driven by newsId, rid and page values, and pushes results back through showComment,
 * showComments, appendComments and the refresh and empty-state methods. Unlike CommentContract,
 * this contract declares no Model interface.
 */
package cn.com.elrotor.mobile.xhnnews.comment.contract

import cn.com.elrotor.mobile.base.presenter.BasePresenterInterface
import cn.com.elrotor.mobile.base.presenter.BaseViewInterface
import cn.com.elrotor.mobile.common.db.tables.Comment
import cn.com.elrotor.mobile.network.beans.BaseBean

class CommentDetailContract {
    interface View : BaseViewInterface {
        fun showComment(comment: Comment?)

        fun showToast(msg: String)

        fun showComments(comments: List<Comment>)

        fun showResult(result: BaseBean)

        fun showMessage(msg: String)

        fun stopRefreshing()

        fun showEmptyView()

        /**
         * View here means the nested interface, so the Android type is fully qualified, and the
         * same holds for submitReplyItem.
         */
        fun showItemView(tag: String, view: android.view.View)

        fun showRefreshing()

        fun onLoadComplete()

        fun onLoadEmpty()

        fun appendComments(comments: List<Comment>)

        fun hideProgress()
    }

    interface Presenter : BasePresenterInterface<View> {

        fun loadCommentPage(newsId: String, page: Int)

        fun submitReplyItem(newsId: String, rid: String, comment: Comment, view: android.view.View)

        fun loadDetail(rid: String)

        fun submitComment(id: String, rid: String, content: String, type: String)
    }
}
