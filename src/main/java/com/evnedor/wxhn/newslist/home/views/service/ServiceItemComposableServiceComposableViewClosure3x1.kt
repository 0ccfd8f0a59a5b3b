/*
 * Suspend block that brings the pager to the index held in the shared state. It does nothing when
 * the pager already shows that page, so running it again with the same value has no effect.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.evnedor.wxhn.newslist.home.views.service

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ServiceItemComposableServiceComposableViewClosure3x1(
  private val state: MutableState<Int>,
  private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (state.value != pagerState.currentPage) {
      // scrollToPage jumps straight to the page without animating the scroll.
      pagerState.scrollToPage(state.value)
    }
  }
}
