/*
 * Builds a paged list for the account-following page: a row of recommended accounts, then one page
 * of news. loadData clears viewModels and, on the first page, asks for recommended accounts first.
 * Only when that call returns, with data or with an error, does loadAccounts request the news
 * page. That order puts the account row at index 0 before any news items are appended. The news
 * response reaches onData, which converts and appends the items and hands the whole list to the
 * listeners; failures go to onError and then loadFail.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import android.annotation.SuppressLint
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.api.zimeitihao.QuXianHaoAccountBean
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel

class JiaoYuHaoHomePageModel(iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<NewsListBean, List<BaseViewModel>>(
        isPaging = true,
        iBaseModelListener = iBaseModelListener
    ) {
    private val modelListener = iBaseModelListener
    /**
     * Items for the page being loaded. It is cleared at the start of every loadData, so each
     * result holds only that page's news, plus the account row on page one.
     */
    val viewModels = ArrayList<BaseViewModel>()

    /**
     * Requests the news list for currentPage and subscribes with a BaseObserver that gets this
     * model in both arguments, the same type that onData and onError below override for.
     */
    fun loadAccounts() {
        ZimeitiHaoInterfaceInstance
            .createInterface(false)
            .getH5MediaList(
                ComposeBaseApplication.instance!!.channelName,
                currentPage.toString()
            )
            .subscribe(BaseObserver(this, this))
    }

    // Puts the recommended accounts row at the top of the list
    private fun buildFocusSection(t: QuXianHaoAccountBean) {
        // A missing or empty account list adds no row, so the page starts straight with news.
        val dataList = t.data?.data ?: return
        if (dataList.isEmpty()) return

        val focusViewModel = XinHuNanHaoFocusViewModel()

        t.data?.data?.forEach { account ->
            val item = XinHuNanHaoRecommendItemViewModel()

            item.accountId = account.account_id
            item.accountName = account.account_name
            item.avatar = account.avatar
            item.count.value = account.is_focus
            item.index.value = account.unread

            focusViewModel.data.add(item)
        }

        // Index 0 keeps the row above anything else. This runs before loadAccounts is called, so
        // viewModels is still empty at this point.
        viewModels.add(0, focusViewModel)
    }

    override fun onData(t: NewsListBean, isFromCache: Boolean) {
        val newsListList = News_list.parseNewsList(t.data?.data)
        // When the parsed list is null or empty nothing is appended, but listeners are still
        // notified with whatever viewModels already holds (the account row or nothing).
        if (!newsListList.isNullOrEmpty()) {
            val newsListViewModels = NewsListConverterUtil.convertNewsList(newsListList)
            viewModels.addAll(newsListViewModels)
        }
        notifyResultToListeners(t, viewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    @SuppressLint("CheckResult")
    override suspend fun loadData() {
        viewModels.clear()
        // Only the first page fetches recommended accounts; later currentPage go straight to the news
        // list.
        if (currentPage <= 1) {
            ZimeitiHaoInterfaceInstance.createInterface(false)
                .getRecommendAccounts(
                    ComposeBaseApplication.instance!!.channelName,
                    currentPage.toString(),
                    ""
                )
                .subscribe(BaseObserver(null, object : MvvmNetworkObserver<QuXianHaoAccountBean> {
                    override fun onData(t: QuXianHaoAccountBean?, isFromCache: Boolean) {
                        // A null body skips the account row but still goes on to load the news.
                        t?.let { buildFocusSection(it) }
                        loadAccounts()
                    }

                    override fun onError(e: ResponseThrowable?) {
                        // A failed recommendation call is not reported; the page still loads its
                        // news, just without the account row.
                        loadAccounts()
                    }
                }))
        } else {
            loadAccounts()
        }
    }
}
