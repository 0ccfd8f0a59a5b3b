/*
 * Draws the daily hot-comment block: a header row of icon, title and a text label, each with its
 * own click handler. When there are entries, a horizontal pager below shows one entry per page.
 * Pages map onto entries by modulo, and a LaunchedEffect keyed on the current page runs a
 * separately defined step each time the page changes.
 */
@file:JvmName("JinRiLaPingComposableKt")

package com.evnedor.wxhn.newslist.home.views.laping

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.laping.subview.JinRiLaPingComposable as JinRiLaPingItemCard

/**
 * 今日辣评：标题行（图标、标题、“更多”都打开辣评列表），辣评每页一条，定时翻页；点一条打开它评论的新闻
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun JinRiLaPingComposable(item: JinRiLaPingComposableModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts at page 0 with no offset; the page count comes from the supplied provider.
    val pagerState = rememberPagerState(0, 0f, JinRiLaPingComposableJinRiLaPingComposablePagerStateClosure)
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(start = x(13), end = x(13), top = x(12)), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(R.mipmap.jinrilaping_lajiao_ic),
                contentDescription = null,
                modifier = Modifier.width(x(6)).height(x(11)).clickable(onClick = JinRiLaPingComposableJinRiLaPingComposableClosure1x1x1)
            )
            VocText(
                item.title ?: "",
                modifier = Modifier.weight(1f).padding(start = x(4)).clickable(onClick = JinRiLaPingComposableJinRiLaPingComposableClosure1x1x2),
                color = Color.Black,
                fontSize = sp(16),
                fontWeight = FontWeight.Bold
            )
            VocText(
                "更多",
                modifier = Modifier.clickable(onClick = JinRiLaPingComposableJinRiLaPingComposableClosure1x1x3),
                color = Color(0xFF545454),
                fontSize = sp(12)
            )
        }
        // Without entries, both the pager and the effect are left out, which also keeps the modulo
        // below from dividing by zero.
        if (item.items.isNotEmpty()) {
            // Each page index wraps onto the list by modulo: with 5 entries, page 7 shows entry 2.
            HorizontalPager(pagerState, Modifier.fillMaxWidth()) { page ->
                val model = item.items[page % item.items.size]
                // The click handler is built from the context and this page's entry, so each page
                // gets its own.
                Box(Modifier.clickable(onClick = JinRiLaPingComposableJinRiLaPingComposableClosure1x2x1(context, model))) {
                    JinRiLaPingItemCard(model)
                }
            }
            // Because the effect is keyed on currentPage, it is cancelled and relaunched whenever
            // the page changes. The step receives the remembered scope, the pager state and the
            // item, and runs in the effect's coroutine scope.
            LaunchedEffect(pagerState.currentPage) {
                JinRiLaPingComposableJinRiLaPingComposableClosure1x2x3(scope, pagerState, item).invoke(this)
            }
        }
    }
}
