/*
 * Loads pages of either the 24-hour hot list or the city list, chosen by channelname, and builds
 * news view models with sticky date headers. loadData picks the endpoint, passing the page number
 * and the current time, and sends a success to onData. On page 1, onData puts the city items in
 * front, then converts every item and marks the city rows. After that it inserts headers between
 * regular items. lastDate carries the last mDate from one page to the next, so a later page's
 * first item gets a header only when it differs.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.common.utils.TagUtil
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.hot24newsviews.CityNewsViewModel
import com.evnedor.wxhn.newslist.home.views.hot24newsviews.Hot24NewsNormalViewModel
import com.evnedor.wxhn.newslist.home.views.stickyheader.StickyHeaderFor24HourHotNewsViewModel

class Hot24NewsModel(
    private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    val channelname: String
) :
    MvvmBaseModel<XhnRmtNewsListBean, List<BaseViewModel>>(true, null, null, iBaseModelListener = iBaseModelListener) {
    var lastDate = ""

    /**
     * True when the item's publishTime, formatted as yyyy-MM-dd (with 0 used when it is null),
     * differs from oldDate.
     */
    private fun isNewDate(oldDate: String, data: XhnRmtNewsItem) =
        !TextUtils.equals(
            oldDate,
            DateUtil.formatDate(
                data.publishTime ?: 0, "yyyy-MM-dd"
            )
        )

    override fun onData(
        t: XhnRmtNewsListBean,
        isFromCache: Boolean
    ) {
        var cityNewsCount = 0
        // Only page 1 takes city items; they are inserted at position 0 of the response list
        // itself, so the indices below count them first.
        if (currentPage == 1) {
            val cityList = t.data?.city
            if (!cityList.isNullOrEmpty()) {
                cityNewsCount = cityList!!.size
                // city news are put in front of the regular list
                (t.data!!.data as ArrayList<XhnRmtNewsItem>).addAll(0, cityList)
            }
        }
        val viewModels = ArrayList<BaseViewModel>()
        t.data?.data?.forEachIndexed { index, item ->
            val model = if (index < cityNewsCount) {
                CityNewsViewModel()
            } else
                Hot24NewsNormalViewModel()
            if (index < cityNewsCount) {
                model.isCityNews = true
            }
            if (currentPage == 1 && index == 0 && "hncity" == channelname) {
                model.isFirstCityItem = true
            }
            model.isHour24 = "hour24" == channelname
            model.newsViewModel.annotatedTitle = TagUtil.buildAnnotatedTitle(
                item.title, item.tag?.tagName
            )
            model.newsViewModel.router = XhnRmtNewsListConverterUtil.createRouter(item)
            model.newsViewModel.commonBottomViewModel =
                XhnRmtNewsListConverterUtil.createBottomViewModel(item)
            model.newsViewModel.apply {
                // The !! requires createBottomViewModel to give a value; pushtime and mDate are
                // both taken from its timestamp.
                pushtime = model.newsViewModel.commonBottomViewModel!!.timestamp
            }
            model.router = XhnRmtNewsListConverterUtil.createRouter(item)
            model.mDate =
                DateUtil.formatDate(model.newsViewModel?.commonBottomViewModel?.timestamp ?: 0, "yyyy-MM-dd")
            // showDateHeader is set only when a next item exists; it is true when that item's
            // publish day differs from this one's, and the last item keeps its default.
            if (index + 1 < t.data!!.data!!.size) {
                model.showDateHeader = isNewDate(model.mDate, t.data!!.data!![index + 1])
            }
            // mDate becomes the day plus the time, separated by two spaces, and the header logic
            // below compares this full string.
            model.mDate = "${model.mDate}  ${
                DateUtil.formatDate(
                    model.newsViewModel?.commonBottomViewModel?.timestamp ?: 0, "HH:mm"
                )
            }"
            viewModels.add(model)

        }
        if (currentPage == 1) {
            for (index in 0 until cityNewsCount) {
                viewModels[index].isTopCityView = true
                // Only the last city row shows a bottom line: with 3 city items, indices 0 and 1
                // get false and index 2 gets true.
                viewModels[index].isShowBottomLine = index >= cityNewsCount - 1
            }
        }
        val viewModels1 = ArrayList<BaseViewModel>()
        viewModels.forEachIndexed { index, baseViewModel ->
            if (index >= cityNewsCount) {
                // City rows pass through without headers. On the first page the first regular item
                // always gets a header. After that, a header is inserted whenever mDate differs
                // from the previous item's. At index 0, which happens only when there are no city
                // items, the previous value is lastDate from the earlier page.
                if (isFirstPage && index == cityNewsCount) {
                    viewModels1.add(
                        StickyHeaderFor24HourHotNewsViewModel(
                            (baseViewModel as Hot24NewsNormalViewModel).mDate,
                            false
                        )
                    )
                } else if ((baseViewModel as Hot24NewsNormalViewModel).mDate !=
                    if (index == 0) lastDate else (viewModels[index - 1] as Hot24NewsNormalViewModel).mDate
                ) {
                    viewModels1.add(
                        StickyHeaderFor24HourHotNewsViewModel(
                            baseViewModel.mDate,
                            false
                        )
                    )
                }
            }
            viewModels1.add(baseViewModel)
        }

        if (viewModels.isNotEmpty()) {
            // Saved for the next page's comparison at index 0.
            lastDate = (viewModels[viewModels.size - 1] as Hot24NewsNormalViewModel).mDate
        }
        this.notifyResultToListeners(t, viewModels1, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // Returns without a request or any listener call unless isChannelNine is set.
        if (!ComposeBaseApplication.isChannelNine) return
        val result = when (channelname) {
            "hour24" ->
                XhnRmtApi.instance.createService(
                    NewsListModuleXhnRmtApiInterface::class.java
                )
                    .getHour24List(currentPage.toString(), System.currentTimeMillis().toString())
            "hncity" ->
                XhnRmtApi.instance.createService(
                    NewsListModuleXhnRmtApiInterface::class.java
                )
                    .getCityList(
                        currentPage.toString(),
                        System.currentTimeMillis().toString(),
                        ChangeCityColumnLiveData.getDefaultDistrictCode(),
                        "1",
                        "0"
                    )
            else -> null
        }
        when (result) {
            is NetworkResponse.ApiError -> {
                loadFail(result.body.toString())
            }
            is NetworkResponse.NetworkError -> {
                loadFail(result.error.message)
            }
            is NetworkResponse.Success -> {
                onData(result.body, false)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(result.error.message)
            }
            // Any other channelname makes no request, so neither onData nor loadFail runs.
            null -> {}
        }
    }
}
