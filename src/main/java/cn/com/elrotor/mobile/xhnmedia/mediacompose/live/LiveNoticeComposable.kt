/*
 * Draws the live-preview block. A title row opens LiveNoticeActivity with this module's id. Below
 * it, a fixed-size vertical pager shows one card per dataList entry, with the title, a start-time
 * label and that entry's sTime. Tapping a card opens the entry's playerPageUrl through
 * umengService. When there is more than one entry, an effect keyed on the current page waits five
 * seconds and then moves to the next page, wrapping back to the first after the last.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.live.ui.notice.LiveNoticeActivity
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

/**
 * 直播预告：标题行 + 竖向自动轮播的预告卡片
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LiveNoticeComposable(data: LiveNoticeViewModel) {
    // The page count is passed as a lambda, so the pager reads dataList.size each time it needs
    // the count instead of fixing it at creation.
    val pagerState =
        rememberPagerState { data.dataList.size }
    // This scope lives as long as the composable, so a scroll launched in it outlives any single
    // run of the effect below.
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(bottom = x(9))) {
        MediaLiveTitleComposable(
            modifier = Modifier.padding(vertical = x(9)),
            "直播预告",
            data.getCountString(),
            onClick = {
                ComposeBaseApplication.instance?.let {
                    // Nothing starts when the application instance is null. The "module_id" extra
                    // passes data.module_id to the full list screen.
                    it.startActivity<LiveNoticeActivity>("module_id" to data.module_id)
                }
            }
        )
        VerticalPager(
            pagerState,
            modifier = Modifier
                .width(x(294))
                .height(x(78))
                .background(
                    "#F7F8FB".colorFromHex()
                )
                .clip(RoundedCornerShape(x(3))), pageContent = {

                Column(Modifier
                    .fillMaxSize()
                    .padding(vertical = x(9), horizontal = x(15))
                    .noAnimateClick {
                        // Entries are cast to LiveListViewModel here, so any other entry type
                        // would throw on tap.
                        val item = data.dataList[it] as LiveListViewModel
                        SPIInstance.umengService.openUrl(
                            ComposeBaseApplication.instance, item.playerPageUrl
                        )
                    }) {
                    // Setting minLines and maxLines both to 2 keeps every title at exactly two
                    // lines, so card content lines up at the pager's fixed height, and longer
                    // titles end in an ellipsis.
                    VocText(
                        color = "#131516".colorFromHex(),
                        fontSize = 15.sp,
                        lineHeight = 21.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        minLines = 2,
                        text = data.dataList[it].title,
                    )
                    // This start-time row has a 9-unit icon, the fixed "开播时间" label, then the
                    // entry's sTime.
                    Row(
                        modifier = Modifier.padding(top = x(5))
                    ) {
                        VocAsyncImage(
                            model = R.mipmap.icon_live_notice_time,
                            modifier = Modifier
                                .padding(end = x(2))
                                .let { m ->
                                    m.size(x(9))
                                }
                        )
                        VocText(
                            text = "开播时间",
                            modifier = Modifier.padding(end = x(9)),
                            fontSize = 10.sp,
                            color = "#5898E6".colorFromHex()
                        )
                        VocText(color = "#9EA4A9".colorFromHex(),
                            fontSize = 10.sp,
                            text = data.dataList[it].sTime)
                    }
                }
            }
        )
    }
    // Auto-rotation runs only with two or more entries. With zero or one entry there is no other
    // page to move to.
    if (data.dataList.size > 1) {
        // Keying on currentPage restarts the wait after every page change, including manual
        // swipes, so each page stays on screen for a full five seconds.
        LaunchedEffect(key1 = pagerState.currentPage) {
            delay(5000L)
            scope.launch {
                // The scroll runs in the outer scope, so the effect restarting when the page
                // changes does not cancel the animation in progress. With 3 entries the order is
                // 0→1→2; on page 2 canScrollForward is false, so the target becomes 0.
                pagerState.animateScrollToPage(if (pagerState.canScrollForward) pagerState.currentPage + 1 else 0)
            }
        }
    }
}
