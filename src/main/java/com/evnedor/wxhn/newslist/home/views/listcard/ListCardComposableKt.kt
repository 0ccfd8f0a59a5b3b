/*
 * Draws a list card: a header row built from the model's text fields, with an optional 更多 label,
 * then a fixed-height vertical pager that shows the news entries three per page. Users cannot
 * scroll the pager. When there is more than one page, an effect keyed on the current page waits
 * 3.5 seconds and then runs a separately defined step. Each entry reports its text layout into a
 * per-entry line-count state.
 */
@file:JvmName("ListCardComposableKt")

package com.evnedor.wxhn.newslist.home.views.listcard

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.services.IntentUtil
import kotlinx.coroutines.delay

/**
 * 列表卡片（24小时 28、市州精选 32）：标题行（24小时有“更多”），新闻每页三条，定时向上翻页
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ListCardComposable(item: ListcardViewModel) {
    val context = LocalContext.current
    // Groups the entries in threes: 7 entries give pages of 3, 3 and 1, and no entries give no
    // pages.
    val pages = item.childViewModels.chunked(3)
    // Keeps one counter per entry across recompositions and rebuilds them all when item changes.
    val lineCounts = remember(item) { item.childViewModels.map { mutableStateOf(0) } }
    val pagerState = rememberPagerState(0, 0f, ListCardComposableListCardComposablePagerStateClosure)
    Column(Modifier.fillMaxWidth().padding(horizontal = x(13), vertical = x(10))) {
        Row(Modifier.fillMaxWidth().padding(bottom = x(8)), verticalAlignment = Alignment.CenterVertically) {
            VocText(item.detailUrl ?: "", fontSize = sp(16), color = Color.Black, fontWeight = FontWeight.Bold)
            // An empty textState is turned into null first, and nulls are dropped. Subtitle "A"
            // with an empty textState shows "A"; with textState "B" it shows "A B".
            VocText(
                listOfNotNull(item.subtitle, item.textState.value.ifEmpty { null }).joinToString(" "),
                modifier = Modifier.weight(1f).padding(start = x(6)),
                fontSize = sp(12),
                color = Color(0xFF8A8A8A)
            )
            // The 更多 label appears only when position is 28.
            if (item.position == 28) {
                VocText("更多", modifier = Modifier.clickable(onClick = ListCardComposableListCardComposableClosure1x1x1), fontSize = sp(12), color = Color(0xFF545454))
            }
        }
        if (pages.isNotEmpty()) {
            VerticalPager(pagerState, Modifier.fillMaxWidth().height(x(150)), userScrollEnabled = false) { page ->
                Column {
                    // Wraps the page index onto the chunks. indexOf then finds each entry's slot
                    // in lineCounts by equality, taking the first match.
                    pages[page % pages.size].forEach { child ->
                        val index = item.childViewModels.indexOf(child)
                        // Every entry is cast to ListcardItemViewModel, so an entry of any other
                        // type throws ClassCastException here.
                        VocText(
                            (child as ListcardItemViewModel).title.toString(),
                            modifier = Modifier.fillMaxWidth().padding(vertical = x(4)).clickable { IntentUtil.startRouter(context, child.router) },
                            fontSize = sp(14),
                            color = Color(0xFF131516),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            onTextLayout = ListCardComposableListCardComposableClosure1x2x1x1x1x1(lineCounts, index)
                        )
                    }
                }
            }
            if (pages.size > 1) {
                LaunchedEffect(pagerState.currentPage) {
                    // A page change before the 3.5 seconds pass cancels this wait and starts a new
                    // one.
                    delay(3500L)
                    ListCardComposableListCardComposableClosure2x1(pagerState).invoke(this)
                }
            }
        }
    }
}
