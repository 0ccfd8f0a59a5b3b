/*
 * Declares the contract between the news list screen and its presenter: the presenter loads pages
 * by index, and the view receives news, empty results, errors and loading changes.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh

import cn.com.elrotor.mobile.base.presenter.BasePresenterInterface
import cn.com.elrotor.mobile.base.presenter.BaseViewInterface
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhBean
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.ZMTNews

class XinHuNanHaoContract {
    interface View : BaseViewInterface {
        fun showLoading()
        override fun hideLoading()
        fun showNews(isRefresh: Boolean, news: List<ZMTNews>)
        fun showError(errorBean: XhnhBean)
        fun showEmpty(isRefresh: Boolean)

    }

    interface Presenter : BasePresenterInterface<View> {
        fun loadPage(pageIndex: Int)

        fun refresh()
        fun loadMore()
    }
}
