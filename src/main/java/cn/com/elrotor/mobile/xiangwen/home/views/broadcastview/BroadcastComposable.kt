/*
 * Renders a horizontal strip with an icon from imageUrl, a thin grey divider between two white
 * gaps, and then a vertical pager that cycles through the model's broadcast texts. The pager has a
 * very large page count, and each page maps back to a broadcast by remainder, so scrolling keeps
 * looping through the list. A keyed effect waits five seconds after each page change and then
 * animates one page forward, unless the model reports that the outer list is scrolling. Tapping a
 * text opens the detail activity for that broadcast's article.
 */
package cn.com.elrotor.mobile.xiangwen.home.views.broadcastview

import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.mvvm.composablemodel.ListScrollStatus
import cn.com.elrotor.mobile.xiangwen.detail.XiangWenDetailActivity
import coil.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ExperimentalFoundationApi
@Composable
fun BroadcastComposable(item: BroadcastViewModel) {
    // 60000 pages make the rotation effectively endless; with 3 broadcasts, page 4 shows broadcast
    // 4 % 3 = 1. The list must hold at least one entry, or the remainder divides by zero.
    val pagerState = rememberPagerState(pageCount = { 60000 })
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.x)
    ) {
        AsyncImage(
            model = item.imageUrl,
            contentDescription = "gcdt",
            modifier = Modifier
                .requiredHeight(31.x)
                .requiredWidth(31.x)
        )
        // A 13x gap, then a 1x by 24x divider, then a 12x gap separate the icon from the text.
        Spacer(
            modifier = Modifier
                .requiredWidth(13.x)
                .requiredHeight(0.x)
                .background(Color.White)
        )

        Spacer(
            modifier = Modifier
                .requiredWidth(1.x)
                .requiredHeight(24.x)
                .background(Color(0xFFCCD0D4))
        )
        Spacer(
            modifier = Modifier
                .requiredWidth(12.x)
                .requiredHeight(0.x)
                .background(Color.White)
        )
        val context = LocalContext.current
        VerticalPager(
            state = pagerState, modifier = Modifier
                .fillMaxWidth()
                .height(67.x)
        ) { page ->
            val broadcast = item.broadcasts[page % item.broadcasts.size]
            Text(
                text = broadcast.text,
                fontSize = 13.xSp,
                color = Color(0xFF191F24),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(67.x)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .clickable {
                        // The extras carry the article id, type, url and title, with is_complaint
                        // fixed to false, so the detail screen knows which article to load.
                        Intent(context, XiangWenDetailActivity::class.java).apply {
                            putExtra("id", broadcast.articleId)
                            putExtra("type", broadcast.articleType)
                            putExtra("url", broadcast.articleUrl)
                            putExtra("title", broadcast.title)
                            putExtra("is_complaint", false)
                        }.also {
                            context.startActivity(it)
                        }
                    }
            )
        }
    }
    val coroutineScope = rememberCoroutineScope()
    // Restarts whenever the page changes, so each run advances by a single page
    LaunchedEffect(key1 = pagerState.currentPage, key2 = item.isListScrollInProgress.value, block = {
        delay(5000)
        if (item.isListScrollInProgress.value != ListScrollStatus.SCROLLING) {
            // Running the animation on the remembered scope rather than inside the effect keeps
            // the scroll going when currentPage changes mid-animation and restarts the effect. The
            // scroll status key likewise restarts the five-second wait whenever scrolling starts
            // or stops.
            coroutineScope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    })
}
