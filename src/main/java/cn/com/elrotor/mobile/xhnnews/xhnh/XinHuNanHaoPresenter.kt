/*
 * Drives the paged news list: refresh and loadMore move a page counter and call loadPage, which
 * asks XhnhModel for that page and sends the result to the attached view. Index 0 or below counts
 * as a refresh; anything higher is an appended page.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.presenter.BasePresenter
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhBean
import cn.com.elrotor.mobile.xhnnews.xhnh.model.XhnhModel

class XinHuNanHaoPresenter(view: XinHuNanHaoContract.View) :
    BasePresenter<XinHuNanHaoContract.View>(), XinHuNanHaoContract.Presenter {
    private var model: XhnhModel

    /**
     * Index of the last page requested through refresh or loadMore; calling loadPage directly
     * leaves it unchanged.
     */
    private var page = 0
    override fun loadPage(pageIndex: Int) {
        model.fetchNews(pageIndex, object : BaseCallbackInterface<XhnhBean> {
            override fun onFailure(cacheAndError: XhnhBean) {
                // a failed "load more" does not advance the page counter
                if (pageIndex > 0 && page == pageIndex) {
                    // Rolled back only if no refresh or later loadMore changed the counter
                    // meanwhile; e.g. page 2, loadMore asks for 3 and fails, so page returns to 2
                    // and the next loadMore asks for 3 again.
                    page--
                }
                view?.showError(cacheAndError)
            }

            override fun onSuccess(news: XhnhBean) {
                if (news.data.value.isNotEmpty()) {
                    if (pageIndex <= 0) {
                        view?.showNews(true, news.data.value)

                    } else {
                        view?.showNews(false, news.data.value)
                    }
                } else {
                    if (pageIndex <= 0) {
                        view?.showEmpty(true)
                    } else {
                        view?.showEmpty(false)
                    }
                }

            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    init {
        attachView(view)
        model = XhnhModel()

    }

    override fun detachView() {
        super.detachView()
        model.destroy()
    }

    override fun refresh() {
        page = 0
        loadPage(page)

    }

    override fun loadMore() {

        loadPage(++page)


    }
}
