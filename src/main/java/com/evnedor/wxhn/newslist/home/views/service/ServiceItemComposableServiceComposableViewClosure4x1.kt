/*
 * Suspend block that keeps a lazy row in step with the pager. Page 0 leaves the row alone. Any
 * later page scrolls the row to the previous page's index, wrapped by the number of services.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.evnedor.wxhn.newslist.home.views.service

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ServiceItemComposableServiceComposableViewClosure4x1(
  private val pagerState: PagerState,
  private val listState: LazyListState,
  private val model: ServiceComposableModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Example: with four services, page 5 gives (5 - 1) rem 4 = 0, so item 0, and page 2 gives
    // item 1.
    if (pagerState.currentPage > 0) (pagerState.currentPage - 1).rem(model.services.size)
      .let { listState.scrollToItem(it) }
  }
}
