/*
 * Declares the view, presenter and model contracts for the comment screens. A presenter
 * implementing Presenter is bound to a View through BasePresenterInterface and calls Model
 * methods. Those methods report back through BaseCallbackInterface, typed by the bean each request
 * returns. The presenter then pushes results into View methods such as showComments,
 * appendComments, stopRefreshing and hideProgress. Model keeps its parse methods separate from the
 * fetch methods so they can run inside a fetch's pipeline.
 */
package cn.com.elrotor.mobile.xhnnews.comment.contract

import android.content.Context
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.presenter.BasePresenterInterface
import cn.com.elrotor.mobile.base.presenter.BaseViewInterface
import cn.com.elrotor.mobile.common.db.tables.Comment
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.CommentBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.MyCommentBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.ReplyBean
import org.json.JSONException

/**
 * Holder class only: it has no members of its own and serves as the namespace for the three nested
 * interfaces.
 */
class CommentContract {
    interface View : BaseViewInterface {
        /**
         * 判断用户是否登录
         */
        fun isLoggedIn(): Boolean

        fun showToast(msg: String)

        /**
         * 展示评论数据
         */
        fun showComments(comments: List<Comment>?)

        /**
         * 发表评论成功 清除UI评论
         */
        fun clearInput()

        fun showMessage(msg: String)

        fun showResult(result: BaseBean)

        fun stopRefreshing()

        /**
         * Inside this contract, View names the nested interface, so the Android view type has to
         * be written fully qualified here.
         */
        fun inflateView(context: Context, layout: String): android.view.View

        fun showRefreshing()

        fun onLoadComplete()

        fun onLoadEmpty()

        fun showEmptyView()

        /**
         * 展示我的评论数据
         */
        fun showMyComments(comments: List<Comment>?)

        /**
         * Unlike showComments and showMyComments, this takes a non-null list, so callers must pass
         * an empty list rather than null.
         */
        fun appendComments(comments: List<Comment>)

        fun hideProgress()
    }

    /**
     * The type argument binds the presenter to the nested View above, not to the Android view
     * type.
     */
    interface Presenter : BasePresenterInterface<View> {

        fun loadCommentPage(newsId: String, tab: Int)

        fun loadCommentPageByType(newsId: String, tab: Int, type: String)

        fun loadComments(newsId: String)

        fun loadCommentsByType(newsId: String, tab: Int, type: String)

        fun submitComment(id: String, content: String, type: String)

        fun submitReply(newsId: String, commentId: String, content: String, type: String)

        /**
         * @param rid 评论id
         */
        fun loadReplies(rid: String)
    }

    /**
     * Network calls report through BaseCallbackInterface; the parse methods run on Schedulers.computation()
     * inside CommentModel, not on the main thread.
     */
    interface Model {
        @Throws(JSONException::class)
        fun parseCommentList(data: CommentBean): CommentBean
        fun parseDataBean(data: CommentBean): CommentBean
        fun reportComment(id: String, callBack: BaseCallbackInterface<BaseBean>)
        fun deleteComment(id: String, callBack: BaseCallbackInterface<BaseBean>)
        fun fetchMyComments(tab: Int, callBack: BaseCallbackInterface<MyCommentBean>)
        fun fetchReplies(commentID: String, page: Int, callBack: BaseCallbackInterface<ReplyBean>)
        fun voteComment(newsId: String, commentID: String, callBack: BaseCallbackInterface<BaseBean>)
        fun submitComment(newsId: String, content: String, type: String, callBack: BaseCallbackInterface<BaseBean>)
        fun fetchMyCommentPage(tab: Int, callBack: BaseCallbackInterface<MyCommentBean>)
        fun likeComment(newsId: String, commentID: String, callBack: BaseCallbackInterface<BaseBean>)
        fun fetchNewsComments(newsId: String, tab: Int, type: String, callBack: BaseCallbackInterface<CommentBean>)
        fun fetchCommentsByType(newsId: String, tab: Int, type: String, callBack: BaseCallbackInterface<CommentBean>)
        fun fetchComments(newsId: String, tab: Int, callBack: BaseCallbackInterface<CommentBean>)
        fun submitReply(newsId: String, commentId: String, content: String, type: String, callBack: BaseCallbackInterface<BaseBean>)
    }
}
