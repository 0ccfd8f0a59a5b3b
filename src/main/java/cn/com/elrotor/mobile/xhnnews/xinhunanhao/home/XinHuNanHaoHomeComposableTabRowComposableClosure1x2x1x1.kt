/*
 * A tab click action: invoking it jumps the held pager straight to the stored page, with no
 * animation, inside the captured scope.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal class XinHuNanHaoHomeComposableTabRowComposableClosure1x2x1x1(
  private val scope: CoroutineScope,
  private val state: PagerState,
  private val page: Int,
) : () -> Unit {
  override fun invoke() {
    // A coroutine is launched here because scrollToPage suspends, while invoke itself is not a
    // suspend function.
    scope.launch {
      state.scrollToPage(page)
    }
  }
}
