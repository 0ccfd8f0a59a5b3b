/*
 * Coroutine body for the tap-driven effect. When the selected index differs from the pager's
 * current page, it animates the pager to that index. Equal values do nothing, so an index copied
 * from a swipe starts no new scroll.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.evnedor.wxhn.newslist.home.views.govdeptpublish

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class GovDeptPublishComposableGovDeptPublishContentComposableClosure3x1(
    private val selectedIndex: MutableState<Int>,
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedIndex.value != pagerState.currentPage) {
            pagerState.animateScrollToPage(selectedIndex.value)
        }
    }
}
