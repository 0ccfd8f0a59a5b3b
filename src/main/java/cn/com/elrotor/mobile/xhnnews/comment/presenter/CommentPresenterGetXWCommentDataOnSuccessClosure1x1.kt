/*
 * Applies a successful result from the getXWCommentData path to the view. Page 0 or below replaces
 * the comment and hot lists, and later pages append. Both a null list and an empty list on the
 * first page show the no-comment image. A page with fewer than 10 items calls hideProgress.
 */
package cn.com.elrotor.mobile.xhnnews.comment.presenter

import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.comment.bean.CommentBean
import io.reactivex.functions.Consumer

/**
 * 加载成功
 */
class CommentPresenterGetXWCommentDataOnSuccessClosure1x1 internal constructor(private val closure: CommentPresenterGetXWCommentDataClosure, private val value: CommentBean) : Consumer<CommentBean> {

    override fun accept(bean: CommentBean) {
        val hot = value.dataBean.hot
        // Taken from the constructor-captured value rather than the accept argument.
        val dataList = value.dataBean.list.data
        if (closure.page <= 0) { //第一页
            // A null list on the first page shows the placeholder, and neither list is updated.
            if (dataList == null) { //空白页
                closure.presenter.view?.showEmpty(R.mipmap.bg_no_comment)
            } else {
                //更新评论
                closure.presenter.view?.showComments(dataList)
                //更新热门评论
                closure.presenter.view?.showMyComments(hot)
                // Lists are set before this check, so an empty first page still clears the old
                // data.
                if (dataList!!.isEmpty()) {
                    closure.presenter.view?.showEmpty(R.mipmap.bg_no_comment)

                } else if (dataList.size < 10) {
                    closure.presenter.view?.hideProgress()

                }
            }
        } else {
            //评论
            if (dataList != null) {
                closure.presenter.view?.appendComments(dataList)
                if (dataList.size < 10) {
                    closure.presenter.view?.hideProgress()
                }
            }
        }
    }
}
