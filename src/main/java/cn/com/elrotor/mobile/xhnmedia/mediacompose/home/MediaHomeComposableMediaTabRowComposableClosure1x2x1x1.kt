/*
 * Click handler for one tab in the tab row that scrolls the pager to that tab's index.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnmedia.mediacompose.home

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class MediaHomeComposableMediaTabRowComposableClosure1x2x1x1(
  private val scope: CoroutineScope,
  private val pagerState: PagerState,
  private val index: Int,
) : Function0<Unit> {
  public fun scrollToPage() {
    // scrollToPage suspends, so it is launched in the scope and the click returns immediately.
    scope.launch {
      pagerState.scrollToPage(index)
    }
  }

  /**
   * Called when the tab is clicked.
   */
  public override fun invoke() {
    scrollToPage()
  }
}
