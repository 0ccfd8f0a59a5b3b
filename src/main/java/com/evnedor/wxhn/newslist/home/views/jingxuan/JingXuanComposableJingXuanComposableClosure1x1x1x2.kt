/*
 * Renders one page of an image carousel inside a pager and keeps the carousel turning. Each call
 * maps the page index onto the view model's items by modulo. It draws the item's cropped picture
 * in a card, with a video-time badge over it and a title of up to two lines below. The shared
 * pagerState drives a per-page graphics-layer transform. A launched effect scrolls the same pager
 * one page forward every 3.5 seconds while the screen is resumed.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuan

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.mobile.common.utils.CornerRadiusModifiers
import cn.com.elrotor.mobile.common.utils.FontSizeUtil
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 精选轮播图的单页内容，定时自动切换到下一页
 */
@OptIn(ExperimentalFoundationApi::class)
internal class JingXuanComposableJingXuanComposableClosure1x1x1x2(
    private val viewModel: JingXuanViewModel,
    private val pageCount: Int,
    private val pagerState: PagerState,
    private val context: Context,
    private val scope: CoroutineScope
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(
        it: PagerScope,
        pager: Int
    ) {
        // The page index is wrapped onto the real item list, so with pageCount 4, page 9 shows
        // item 1. pageCount must be non-zero, and each item must be a JingXuanItemViewModel or the
        // cast throws.
        val jingXuanItem =
            viewModel.data[pager % pageCount] as JingXuanViewModel.JingXuanItemViewModel
        Column(
            modifier = Modifier
                .graphicsLayer(remember(pagerState, pager) {
                    // Keyed on pagerState and pager, so the layer transform is rebuilt only when
                    // the page or pager changes, not on every recomposition.
                    JingXuanComposableJingXuanComposableClosure1x1x1x2x1x1(pagerState, pager)
                })
                .clickable(
                    onClick = JingXuanComposableJingXuanComposableClosure1x1x1x2x2(context, jingXuanItem)
                )
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(159.x),
            ) {
                Box {
                    VocAsyncImage(
                        model = jingXuanItem.pic,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        pictureSize = PICTURE_SIZE.BIG
                    )
                    // The badge is aligned to the card's bottom-end corner over the image, on a
                    // translucent black rounded background, and shows data from relatedModel.
                    VideoTimeComposable(
                        CornerRadiusModifiers.roundCorner(2, Modifier.padding(4.x))
                            .background(Color(0x33000000))
                            .padding(
                                vertical = 3.x,
                                horizontal = 5.x
                            )
                            .align(Alignment.BottomEnd),
                        jingXuanItem.relatedModel
                    )
                }
            }
            // The minimum height keeps room for the title even when it is short. The font size
            // scales with FontSizeUtil.textSize, which must already hold a value or the !! throws.
            VocText(
                modifier = Modifier.fillMaxWidth().padding(top = 10.x).defaultMinSize(
                    minHeight = 35.x),
                text = jingXuanItem.title.toString(),
                color = Color(0xFF131516),
                fontSize = sp(15, FontSizeUtil.textSize.value!!.toInt()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

        }
        // Because currentPage and the composable status are keys, any page change or lifecycle
        // change cancels the pending delay and restarts the 3.5 second timer.
        LaunchedEffect(Unit, pagerState.currentPage, viewModel.composableStatus.value) {
            // 停留3.5秒后，页面处于前台时翻到下一页
            delay(3500L)
            // The scroll runs in the outer scope rather than the effect's own coroutine, so it is
            // not cancelled when this page leaves composition mid-animation.
            scope.launch {
                if (viewModel.composableStatus.value == ComposableStatus.ON_RESUMED) {
                    // The target is never wrapped. Going from page 7 to 8 with 4 items shows item
                    // 0 again, via the modulo above.
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }
        }
    }


}
