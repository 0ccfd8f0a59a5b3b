/*
 * Renders one page of a pager as a clickable column with a cropped image over a title of up to two
 * lines, taking its item from the view model's topic list. The page index is reduced modulo
 * pageCount, so a pager with more pages than items cycles through them; with pageCount 5, page 12
 * shows item 2. After each composition an effect waits 3.5 s and then hands viewModel and
 * pagerState to a block launched on the outer scope.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.evnedor.wxhn.newslist.home.views.zhuanti.kuaisuzhuanti

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow

import cn.com.elrotor.composebase.composables.Text
import cn.com.elrotor.composebase.dimen.scaledFontSize
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.utils.FontSizeUtil
import cn.com.elrotor.mobile.common.views.VocAsyncImage

import com.evnedor.wxhn.newslist.home.views.zhuanti.adapter.viewmodel.ZhuantiTextViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the view model, pager state, context and outer scope given at construction so that each
 * page can use them.
 */
internal class ZhuantiQuickComposableZhuantiQuickComposableClosure1x1x1x2(
    private val viewModel: ZhuantiQuickViewModel,
    private val pageCount: Int,
    private val pagerState: PagerState,
    private val context: Context,
    private val scope: CoroutineScope
) : @Composable PagerScope.(Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // pageCount must be nonzero, or the modulo throws; every topic item must be a
        // ZhuantiTextViewModel, or the cast throws.
        val item = viewModel.topic.topicItems[page % pageCount] as ZhuantiTextViewModel
        Column(
            modifier = Modifier
                .graphicsLayer(
                    remember(pagerState, page) {
                        // Keyed on pagerState and page, so the layer block is built once per page
                        // instead of on every recomposition.
                        ZhuantiQuickComposableZhuantiQuickComposableClosure1x1x1x2x1x1(pagerState, page)
                    }
                )
                .clickable(onClick = ZhuantiQuickComposableZhuantiQuickComposableClosure1x1x1x2x2(context, item)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VocAsyncImage(
                model = item.picture_url,
                contentDescription = null,
                Modifier
                    .fillMaxWidth()
                    .height(x(159))
                    .clip(RoundedCornerShape(x(3))),
                contentScale = ContentScale.Crop,
                crossfade = true
            )
            // FontSizeUtil.fontSize must hold a value before composition, because the non-null
            // assertion throws on null.
            Text(
                text = item.title.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = x(10))
                    .defaultMinSize(minHeight = x(35)),
                color = Color(0xFF131516),
                fontSize = scaledFontSize(15, FontSizeUtil.fontSize.value!!.toInt()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // Restarts whenever the keys change: waits 3.5s, then launches the follow-up on the outer scope
        LaunchedEffect(key1 = Unit, pagerState.v(), viewModel.composableStatus.value) {
            // The delay is cancelled if a key changes, so the follow-up runs only after 3.5 s with
            // the keys unchanged.
            delay(3500L)
            // Launching on the outer scope means the block keeps running when this effect restarts
            // or leaves composition.
            scope.launch(block = ZhuantiQuickComposableZhuantiQuickComposableClosure1x1x1x2x4x1(viewModel, pagerState))
        }
    }
}
