/*
 * Applies a successful result from the getCommentData path to the view. Page 1 or below replaces
 * the comment list and updates the hot list, and later pages append. A page with fewer than 10
 * items calls hideProgress. A null list changes nothing.
 */
package cn.com.elrotor.mobile.xhnnews.comment.presenter

import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.comment.bean.CommentBean
import io.reactivex.functions.Consumer

/**
 * 加载成功
 */
class CommentPresenterGetCommentDataOnSuccessClosure1x1 internal constructor(private val closure: CommentPresenterGetCommentDataClosure, private val value: CommentBean) : Consumer<CommentBean> {

    override fun accept(bean: CommentBean) {
        // Reads the CommentBean captured in the constructor; the bean passed to accept is not
        // used.
        val dataList = value.dataBean.list.data
        if (dataList != null) {

            // Here page 1 or below counts as the first page, unlike the XW handler, which uses 0
            // or below.
            if (closure.page <= 1) {
                //评论
                closure.presenter.view?.showComments(dataList)
                //更新热门评论
                closure.presenter.view?.showMyComments(value.dataBean.hot)
                if (dataList.isEmpty()) {
                    // An empty first page shows the placeholder image only when the view reports
                    // no logged-in user.
                    if (!closure.presenter.view?.isLoggedIn()!!) {
                        closure.presenter.view?.showEmpty(R.mipmap.bg_no_comment)
                    }
                } else if (dataList.size < 10) {
                    closure.presenter.view?.hideProgress()

                }
            } else {
                //评论
                closure.presenter.view?.appendComments(dataList)
                if (dataList.size < 10) {
                    closure.presenter.view?.hideProgress()
                }
            }
        }
    }
}
