/*
 * Fetches the Xiangwen home index and turns its response into a list of card view models for the
 * page. loadData sends the request with the current page number, the stored page key and the
 * user's oauth token. The response is handled by onData, and failures by onError. On the first
 * page, onData builds a summary, a function grid, a notice broadcast and a banner card in that
 * order, skipping any section whose data is null, then stores the page key. It hands the list to
 * the listeners through the base class.
 */
package cn.com.elrotor.mobile.xiangwen.home

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenHomeBean
import cn.com.elrotor.mobile.xiangwen.home.views.banner.XiangwenBannerViewModel
import cn.com.elrotor.mobile.xiangwen.home.views.broadcastview.BroadcastViewModel
import cn.com.elrotor.mobile.xiangwen.home.views.gridviewpager.GridViewPagerItemViewModel
import cn.com.elrotor.mobile.xiangwen.home.views.gridviewpager.GridViewPagerViewModel
import cn.com.elrotor.mobile.xiangwen.home.views.summaryview.SummaryViewModel

/**
 * The listener given here is passed on to the base model, which receives the card lists sent by
 * notifyResultToListeners.
 */
class XiangWenHomeModel(private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>): MvvmBaseModel<XiangWenHomeBean, List<BaseViewModel>>(true, "xiangwen_home_model", null, iBaseModelListener = iBaseModelListener) {
    /**
     * This is set only from a first-page response and cleared before each first-page request, so
     * later pages send the key taken from the first page.
     */
    private var nextPageKey: String? = null
    override fun onData(t: XiangWenHomeBean, isFromCache: Boolean) {
        val toNotify = mutableListOf<BaseViewModel>()
        // Cards are built only for the first page, so any later page notifies an empty list.
        if (isFirstPage) {
            val summaryViewModel = SummaryViewModel()
            summaryViewModel.summary = t.data.complaintTotalNumber.toString()
            toNotify.add(summaryViewModel)
            t.data.function?.let {
                val gridViewPagerViewModel = GridViewPagerViewModel()
                it.forEach {
                    gridViewPagerViewModel.items.add(GridViewPagerItemViewModel().apply {
                        iconUrl = it.icon
                        summary = it.url
                        label = it.name
                        // The badge value is written into the existing unreadCount state object
                        // rather than replacing that object.
                        unreadCount.intValue = it.badge.toInt()
                        type = it.id.toInt()
                    })
                }
                toNotify.add(gridViewPagerViewModel)
            }
            t.data.notice?.let {
                val broadcastViewModel = BroadcastViewModel()
                broadcastViewModel.imageUrl = it.icon
                it.data.forEach {
                    broadcastViewModel.broadcasts.add(BroadcastViewModel.Broadcast().apply {
                        title = it.content
                        description = it.name
                        articleType = it.type
                        articleId = it.id
                        articleUrl = it.url
                        // Builds a line like "name 回复了 content", where only the middle phrase is
                        // bold and coloured.
                        text = buildAnnotatedString {
                            append(description)
                            withStyle(style = SpanStyle(color = Color(0xFF1C88EE), fontWeight = FontWeight.Bold)) {
                                append(" 回复了 ")
                            }
                            append(title)
                        }
                    })
                }
                toNotify.add(broadcastViewModel)
            }
            t.data.banner?.let {
                val xiangwenBannerViewModel = XiangwenBannerViewModel()
                xiangwenBannerViewModel.imageUrl = it.pic
                xiangwenBannerViewModel.linkUrl = it.url
                toNotify.add(xiangwenBannerViewModel)
            }
        }

        if (isFirstPage) {
            t.data?.let {
                nextPageKey = it.lasttime
            }
        }

        // This is reached on every response, including cache hits, with the isFromCache flag
        // passed through unchanged.
        notifyResultToListeners(t, toNotify, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        // Only the error message is passed on to loadFail.
        loadFail(e.message)
    }

    override suspend fun loadData() {
        if (isFirstPage) {
            // The key is cleared before a first-page load so that a refresh does not send a key
            // left over from an earlier response.
            nextPageKey = null
        }
        val observable = TsApi.createService2(
            XiangWenApiInterface::class.java
        ).getIndex(currentPage.toString(), nextPageKey, SharedPreferencesTools.getUserInfo("oauth_token"))
        // This model is passed twice, the second time cast to the generic observer type that
        // BaseObserver takes.
        observable.subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
    }
}
