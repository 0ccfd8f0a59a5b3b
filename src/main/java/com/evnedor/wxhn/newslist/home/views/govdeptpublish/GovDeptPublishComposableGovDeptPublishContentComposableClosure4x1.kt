/*
 * Coroutine body run after the pager's page changes. It scrolls the tab row so that the tab before
 * the current one comes first: for example, page 3 scrolls to item 2. Page 0 skips the scroll,
 * which also keeps the modulo from being reached when the list is empty.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.evnedor.wxhn.newslist.home.views.govdeptpublish

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class GovDeptPublishComposableGovDeptPublishContentComposableClosure4x1(
    private val pagerState: PagerState,
    private val listState: LazyListState,
    private val model: GovDeptPublishViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pagerState.currentPage > 0) {
            listState.animateScrollToItem((pagerState.currentPage - 1) % model.items.size)
        }
    }
}
