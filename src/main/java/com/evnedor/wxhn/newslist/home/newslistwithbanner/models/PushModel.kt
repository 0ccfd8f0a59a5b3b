/*
 * Loads a paged list of pushed news items and turns it into view models grouped by day, with a
 * date header before each new day. loadData picks one of two backends by
 * ComposeBaseApplication.isChannelNine. One path subscribes an Rx request with a BaseObserver
 * built on this model; onData then converts the bean. The other path awaits a coroutine
 * NetworkResponse inline. Both paths run their items through insertStickyHeaders before
 * notifyResultToListeners. lastDate carries the last day seen across pages, so pages must be
 * grouped in the order they load.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import android.annotation.SuppressLint
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import com.evnedor.wxhn.newslist.home.api.QxrmtApiInterface
import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.rewen.ReWenViewModel
import com.evnedor.wxhn.newslist.home.views.stickyheader.StickyHeaderFor24HourHotNewsViewModel

class PushModel(
    private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    private val mClassId: String
) :
    MvvmBaseModel<NewsListBean, List<BaseViewModel>>(true, null, null, iBaseModelListener = iBaseModelListener) {

    /**
     * Holds the yyyy-MM-dd title of the last item of the previous grouped page. The next page's
     * first item is compared against it, so a day spanning two pages gets no second header. It
     * starts empty.
     */
    var lastDate = ""

    /**
     * Wraps each item in a ReWenViewModel titled with its pushtime formatted as yyyy-MM-dd. A
     * StickyHeaderFor24HourHotNewsViewModel is emitted before each item whose date differs from
     * the item before it, and that item is marked isSelected. For example, on a first page with
     * dates A, A, B the result is header A, A, A, header B, B, and the second A item gets
     * isExpanded because it closes its group. Empty input returns an empty list and leaves
     * lastDate unchanged.
     */
    fun insertStickyHeaders(datas: List<BaseViewModel>): List<BaseViewModel> {
        // datas中每一项按pushtime对应的日期分组,同一日期为一组
        val result = mutableListOf<BaseViewModel>()
        // 把每一条都转成 ReWenViewModel
        val rewenviewmodels = mutableListOf<ReWenViewModel>()
        for (i in 0 until datas.size) {
            val rewenviewmodel = ReWenViewModel()
            rewenviewmodel.baseViewModel = datas[i]
            if (rewenviewmodel.baseViewModel.pushtime == 1675649611L) {
                MyToast.show("hello world!")
            }
            rewenviewmodel.title = DateUtil.formatDate(rewenviewmodel.baseViewModel.pushtime, "yyyy-MM-dd")
            rewenviewmodels.add(rewenviewmodel)
        }
        // 根据mDate进行分组
        for (i in 0 until rewenviewmodels.size) {
            // On the first page, the first item always opens a header and lastDate is not read, so
            // a date left over from earlier loads has no effect.
            if (isFirstPage && i == 0) {
                // 第一页的第一条
                val group = rewenviewmodels[i]
                group.isSelected = true
                val stickyHeaderViewModel = StickyHeaderFor24HourHotNewsViewModel(
                    title = group.title
                )
                result.add(stickyHeaderViewModel)
            } else {
                val lastGroup =
                    if (i == 0) lastDate else rewenviewmodels[i - 1].title
                val group = rewenviewmodels[i].title
                if (group != lastGroup) {
                    val currentGroup = rewenviewmodels[i]
                    currentGroup.isSelected = true
                    val stickyHeaderViewModel = StickyHeaderFor24HourHotNewsViewModel(
                        title = currentGroup.title
                    )
                    result.add(stickyHeaderViewModel)
                    // Marks the item before a new header as the end of its group. At i == 0 that
                    // item belonged to the previous page and is left alone.
                    if (i >= 1) {
                        rewenviewmodels[i - 1].isExpanded = true
                    }
                }
            }
            result.add(rewenviewmodels[i])
        }
        // Saves the last date so the next page continues the same grouping.
        if (rewenviewmodels.isNotEmpty()) {
            lastDate = rewenviewmodels[rewenviewmodels.size - 1].title
        }
        return result
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    /**
     * Parses the bean's data value with mClassId into News_list rows and converts them to view
     * models. It then groups them and reports them along with the raw bean and the cache flag.
     */
    override fun onData(t: NewsListBean, isFromCache: Boolean) {
        val datas = NewsListConverterUtil.convertNewsList(
            News_list.parseNewsList(
                t.data?.value,
                mClassId,
                false
            )
        )

        notifyResultToListeners(t, insertStickyHeaders(datas), isFromCache)
    }

    @SuppressLint("CheckResult")
    override suspend fun loadData() {
        // In this branch the request is only subscribed here, with this model passed to
        // BaseObserver.
        if (!ComposeBaseApplication.isChannelNine) {
            ApixhncloudApi.createService6(QxrmtApiInterface::class.java)
                .getPushList(
                    ComposeBaseApplication.instance!!.channelName,
                    currentPage.toString()
                )
                .subscribe(BaseObserver<NewsListBean>(this, this))
        } else {
            // The channel-nine request is awaited here. It sends the current page, the current
            // time in milliseconds and "1" as strings. Every error variant goes to loadFail.
            when (val response = XhnRmtApi
                .createService(NewsListModuleXhnRmtApiInterface::class.java)
                .getPushList(
                    currentPage.toString(), System.currentTimeMillis().toString(), "1"
                )) {
                is NetworkResponse.ApiError -> loadFail(response.body.toString())
                is NetworkResponse.NetworkError -> loadFail(response.error.message)
                is NetworkResponse.Success -> {
                    val data = mutableListOf<BaseViewModel>()
                    // Items for which createViewModel returns null are dropped, and each kept item
                    // gets a router from createRouter. A null list still notifies listeners, with
                    // no items.
                    if (response.body.data?.data != null) {
                        response.body.data!!.data!!.iterator().forEach { item ->
                            val base =
                                XhnRmtNewsListConverterUtil.createViewModel(
                                    item,
                                    ""
                                )
                            base?.let {
                                base.router =
                                    XhnRmtNewsListConverterUtil.createRouter(
                                        item,
                                    )
                                data.add(base)
                            }
                        }
                    }
                    // Passes null as the raw bean because this path has no NewsListBean, and the
                    // cache flag is always false.
                    notifyResultToListeners(null, insertStickyHeaders(data), false)
                }
                is NetworkResponse.UnknownError -> loadFail(response.error.message)
            }
        }
    }
}
