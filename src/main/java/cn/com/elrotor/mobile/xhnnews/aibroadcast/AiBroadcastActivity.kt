/*
 * Shows a full-screen page of four broadcast sections under a header with a back icon and a title,
 * followed by a tab row and a horizontal pager. onCreate reads the "pageIndex" extra into a field
 * before calling setContent, so the composition starts on that page. The same index picks the tag
 * for the audio player service when the "play" extra is 1. The tab row's selection follows the
 * pager's current page, and each tab shows a dimmed icon and grey text unless it is selected.
 * onDestroy stops audio only on big screens.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.composables.ImmerseComposable
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.utils.tablayout.XhnTab
import cn.com.elrotor.composebase.utils.tablayout.XhnTabRow
import cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour.hot24HourBroadcast
import cn.com.elrotor.mobile.xhnnews.aibroadcast.morning.GoodMorningBroadcastComposable
import cn.com.elrotor.mobile.xhnnews.aibroadcast.newspaper.NewsPaperBroadcastComposable
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.R

@OptIn(ExperimentalFoundationApi::class)
class AiBroadcastActivity:AppCompatActivity() {
    /**
     * Starting page, 0 when the extra is absent; it also indexes tabTitles, so it is expected to
     * be in 0..3.
     */
    var pageIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setContent so that rememberPagerState sees it as the initial page.
        pageIndex = intent.getIntExtra("pageIndex",0)

        setContent {
            ImmerseComposable ( content = { AiBroadcastActivityOnCreateClosure1x1(this@AiBroadcastActivity)() })
        }

        // Logged after the content is set, on each onCreate, including recreations.
        Monitor.getInstance().onEvent("ai_broadcast_homepage")
    }

    override fun onDestroy() {
        super.onDestroy()
        // On other screens this method leaves playback as it is, so audio can continue after the
        // screen closes.
        if (Tools.isBigScreen()){
            // The null check guards the !! below, since the service may be absent.
            if (SPIInstance.audioPlayerService != null) {
                SPIInstance.audioPlayerService!!.stop()
            }
        }
    }

    @Composable
    fun AiBroadcastComposable() {
        // Scope tied to this composition; it is passed to the tab content so coroutines can be
        // launched from it.
        val scope = rememberCoroutineScope()

        // 列表数据
        val tabTitles = listOf("24h热闻", "早安湖南", "晚安湖南", "湖南日报电子报")
        // pageIndex is only the initial page; later swipes and tab changes live in pagerState.
        val pagerState = rememberPagerState(
            pageIndex,
            pageCount = AiBroadcastActivityAiBroadcastComposablePagerStateClosure(tabTitles)
        )

        // Runs on every recomposition, so setTag can repeat; the tag is the starting tab's title,
        // not the current one, e.g. play=1 and pageIndex=2 give "晚安湖南".
        if (intent.getIntExtra("play",0)==1){
            SPIInstance.audioPlayerService?.setTag(tabTitles[pageIndex])
        }
        Column (
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFFFFFFF)),
        ) {
            Box (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(9.x),
            ) {
                // Tapping the back icon closes the activity.
                VocAsyncImage(
                    modifier = Modifier
                        .size(23.x)
                        .align(Alignment.CenterStart)
                        .clickable(onClick = {finish()}),
                    model = R.mipmap.icon_back
                )
                VocText(
                    text = "AI播报精选",
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 15.xSp,
                    fontWeight = FontWeight.Medium
                )
            }

            // Bound to currentPage, so swiping the pager moves the tab highlight as well.
            XhnTabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = Color.Transparent,
                edgePadding = 0.dp,
                indicator = ComposableSingletons.lambda1,
                divider = ComposableSingletons.lambda2,
                tabs = { AiBroadcastActivityAiBroadcastComposableClosure1x2(tabTitles, pagerState, scope, this@AiBroadcastActivity)() },
            )

            // HorizontalPager（核心查看器）
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .background("#F7F7F7".colorFromHex()),
                pageContent = { page -> AiBroadcastActivityAiBroadcastComposableClosure1x3(tabTitles)(this, page) },
            )
        }
    }


    /**
     * Draws one tab as an icon plus its title; the tab whose index equals the pager's current page
     * gets full icon opacity and dark text.
     */
    @Composable
    fun AiBroadcastTabComposable(title:String,pagerState:PagerState,index:Int) {
        Row (
            modifier = Modifier
                .padding(3.x, 12.x, 9.x, 12.x),
            verticalAlignment = Alignment.CenterVertically
        ) {

            VocAsyncImage(
                modifier = Modifier
                    .padding(end = 3.x)
                    .width(19.x)
                    .height(15.x)
                    .alpha(
                        when(pagerState.currentPage==index){
                            true ->1f
                            else -> {
                                // Each unselected icon has its own opacity: index 1 gives 0.4,
                                // index 3 gives 0.5, and 0, 2 or any other index gives 0.3.
                                when(index){
                                    1 -> 0.4f
                                    3 -> 0.5f
                                    else -> 0.3f
                                }
                            }
                        }
                    ),
                model = when (index) {
                        // Icon by position; any index outside 0..3 falls back to the 24-hour icon.
                        0 -> R.mipmap.ic_ai_24hor
                        1 -> R.mipmap.ic_ai_sun
                        2 -> R.mipmap.ic_ai_moon
                        3 -> R.mipmap.ic_ai_paper
                        else -> R.mipmap.ic_ai_24hor
                    }
            )
            VocText(
                text = title,
                fontSize = 15.xSp,
                color = (
                    when(pagerState.currentPage==index){
                        // Selected title is dark; every other tab is grey.
                        true -> "#191F24"
                        else -> "#8E9094"
                    }
                ).colorFromHex()
            )
        }

    }
}
