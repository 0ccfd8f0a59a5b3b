/*
 * Shows a banner carousel that cycles through item.data in a horizontal pager. The pager has a
 * fixed page count of 60000, and each page maps back to an item by modulo. A page indicator and an
 * optional button that opens item.moreUrl sit on top of the pager. BannerController moves the
 * carousel forward on its own. Image pages advance on a timer, and video pages on small screens
 * advance when BannerVideoPlayerV2's play state changes. The effects restart whenever their keys
 * change, which cancels any pending delay or check.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.evnedor.wxhn.newslist.home.views.banner

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.mvvm.composablemodel.ListScrollStatus
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.common.views.VocAsyncImage

import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.BannerVideoPlayerV2

import kotlinx.coroutines.delay

@ExperimentalFoundationApi
@Composable
fun BannerComposable(
    item: BannerViewModel
) {
    // 读取状态和标题
    var composableStatus = item.composableStatus
    // item.data must not be empty, because index 0 here and page % item.data.size below would both
    // throw.
    val title = item.data[0].composeTitle

    // The 60000 pages start at page 0 and map back to items by modulo. With 3 items, page 7 shows
    // item 7 % 3 = 1.
    val pagerState = rememberPagerState(pageCount = { 60000 })
    // The banner height depends on router.position: 11 gives 320.x, 43 gives 240.x, 83 gives
    // 140.x, and any other position gives 180.x.
    val height = when (item.router.position) {
        // 11类型的banner高度更大
        11 -> 320.x
        43 -> 240.x
        83 -> 140.x
        else ->
            180.x
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
    ) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val newsAd = item.data[page % item.data.size]
            Box(modifier = Modifier.fillMaxSize()) {
                // Each page item receives the shared pagerState, its own page index and the
                // lifecycle status, so it can compare itself with the current page.
                BannerItemComposable(newsAd, pagerState, page, item.composableStatus)
            }
        }

        // 指示器
        val indicatorSize = item.data.size
        val indicatorSpacing = 4.x
        // The indicator is given the real item count, not the pager's 60000 pages.
        BannerIndicator(
            pagerState = pagerState,
            pageCount = indicatorSize,
            modifier = Modifier
                .padding(start = 13.x, bottom = 7.x)
                .height(12.x)
                .align(Alignment.BottomStart)
                .clip(RoundedCornerShape(6.x))
                .padding(vertical = 4.x),
            spacing = indicatorSpacing
        )

        // 更多按钮
        if ("1" == item.showMoreFlag && !item.moreUrl.isNullOrEmpty()) {
            // The button appears only when showMoreFlag is exactly "1" and moreUrl is non-empty.
            Row(
                modifier = Modifier
                    .padding(bottom = 7.x)
                    .height(14.x)
                    .width(35.x)
                    .clip(
                        RoundedCornerShape(
                            topStart = 7.x, bottomStart = 7.x
                        )
                    )
                    .background(Color(0x29000000))
                    .align(Alignment.BottomEnd)
                    .clickable {
                        SPIInstance.umengService.openUrl(ComposeBaseApplication.instance,item.moreUrl)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                VocText("\u66f4\u591a", color = Color.White, fontSize = 9.sp)
                VocAsyncImage(
                    R.mipmap.ic_banner_more,
                    modifier = Modifier
                        .padding(start = 1.x)
                        .height(6.x)
                        .width(4.x)
                )
            }
        }
    }
    // 如果轮播图控制开关为打开状态则启用控制器
    if ((AppConfigInstance.lboState.value as Int) >= 0) {
        // The controller is composed only while lboState is zero or more. Otherwise the pager
        // moves only when swiped by hand.
        BannerController(item, pagerState)
    }
}

@Composable
fun BannerController(
    item: BannerViewModel,
    pagerState: PagerState,
) {
    // 改变轮播图内容消息通知
    val lbo_time = AppConfigInstance.appConfigData?.lbo_time ?: 4
    // currentPage is one of the keys, so each advance restarts the effect and starts a new wait.
    // If lbo_time is missing, it falls back to 4 seconds, which gives a 4000 ms delay.
    LaunchedEffect(
        item.isListScrollInProgress.value,
        pagerState.currentPage,
        item.composableStatus.value
    ) {

        if (item.composableStatus.value == ComposableStatus.ON_RESUMED) {
            // 在小屏判断有播放地址为视频
            val isVideo = !Tools.isBigScreen() && !item.data[pagerState.currentPage % item.data.size].miniUrl.isNullOrEmpty()
            if(isVideo){
                    // Video pages on small screens skip the timer here, because the second effect
                    // handles them.
                    return@LaunchedEffect
            }
            delay(lbo_time * 1000L)
            // The scroll state is checked again after the delay. If the list started scrolling
            // during the wait, the carousel does not advance.
            if (item.isListScrollInProgress.value != ListScrollStatus.SCROLLING) {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }

    // 改变轮播图内容消息通知
    if (!Tools.isBigScreen()) {
        // The player's playState is one of the keys, so every change in playback state runs this
        // check again.
        LaunchedEffect(
            item.isListScrollInProgress.value,
            BannerVideoPlayerV2.instanceOrCreate.playState.value,
            item.composableStatus.value
        ) {
            val composableStatus = item.composableStatus
            val title = item.data[0].composeTitle
            if (item.composableStatus.value == ComposableStatus.ON_RESUMED) {
                // No screen-size test is needed here, because this whole effect is composed only
                // on small screens.
                val isVideo = !item.data[pagerState.currentPage % item.data.size].miniUrl.isNullOrEmpty()
                if(!isVideo){
                    return@LaunchedEffect
                }
                // 视频播放状态为5或-1时自动切换到下一张
                when (BannerVideoPlayerV2.instanceOrCreate.playState.value) {
                    // States 5 and -1 both move to the next page. Any other state leaves the
                    // current video showing.
                    5 -> {
                        // canScrollForward is false only on the last of the 60000 pages, so the
                        // advance stops there.
                        if (pagerState.canScrollForward) {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                    -1 -> {
                        if (pagerState.canScrollForward) {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                }
            }
        }
    }
}
