/*
 * Two no-argument hooks, onSuccess and onFail, for the outcome of adding a comment.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

/**
 * 提交评论的结果回调
 */
interface AddCommentCallBack {
    fun onSuccess()

    fun onFail()
}
