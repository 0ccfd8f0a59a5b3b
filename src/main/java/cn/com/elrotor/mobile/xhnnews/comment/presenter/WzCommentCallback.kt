/*
 * Callback for getWZCommentData. A failure reports an error with the bean's message. Success
 * passes the value through a one-item Observable to SuccessConsumer, which decides whether to
 * replace, append or show the placeholder. On finish, the empty view is shown.
 */
package cn.com.elrotor.mobile.xhnnews.comment.presenter

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.comment.bean.CommentBean
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class WzCommentCallback internal constructor(private val presenter: CommentPresenter, private val page: Int) : BaseCallbackInterface<CommentBean> {
    override fun onFailure(bean: CommentBean?) {
        // Falls back to an empty message if the bean or its message is null.
        presenter.view?.showError(true, bean?.message ?: "")
    }

    override fun onSuccess(value: CommentBean) {
        // Observable.just emits synchronously when subscribed, so SuccessConsumer runs on the same
        // thread as onSuccess.
        Observable.just(value)
                .subscribe(SuccessConsumer(presenter, page, value))
    }

    override fun onFinish() {
        presenter.view?.showEmptyView()
    }

    /**
     * 加载成功
     */
    class SuccessConsumer
    /**
     * Takes the presenter and page directly rather than through a closure object; otherwise its
     * logic matches the XW handler.
     */
    internal constructor(private val presenter: CommentPresenter, private val page: Int, private val value: CommentBean) : Consumer<CommentBean> {

        override fun accept(bean: CommentBean) {
            val hot = value.dataBean.hot
            val dataList = value.dataBean.list.data
            // Page 0 or below is the first page. A null list there shows the placeholder, and an
            // empty list shows it after both lists are cleared.
            if (page <= 0) { //第一页
                if (dataList == null) { //空白页

                    presenter.view?.showEmpty(R.mipmap.bg_no_comment)
                } else {
                    //更新评论
                    presenter.view?.showComments(dataList)
                    //更新热门评论
                    presenter.view?.showMyComments(hot)
                    if (dataList!!.isEmpty()) {
                        presenter.view?.showEmpty(R.mipmap.bg_no_comment)

                    } else if (dataList.size < 10) {
                        presenter.view?.hideProgress()

                    }
                }
            } else {
                //评论
                if (dataList != null) {
                    presenter.view?.appendComments(dataList)
                    if (dataList.size < 10) {
                        presenter.view?.hideProgress()
                    }
                }
            }
        }
    }
}
