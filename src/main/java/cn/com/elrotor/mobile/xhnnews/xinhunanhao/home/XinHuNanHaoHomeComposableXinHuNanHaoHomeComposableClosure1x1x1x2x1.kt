/*
 * A suspend action that animates the held pager to its second page, index 1.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
internal class XinHuNanHaoHomeComposableXinHuNanHaoHomeComposableClosure1x1x1x2x1(
  private val state: PagerState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // This call returns only once the scroll animation ends or its coroutine is cancelled.
    state.animateScrollToPage(1)
  }
}
