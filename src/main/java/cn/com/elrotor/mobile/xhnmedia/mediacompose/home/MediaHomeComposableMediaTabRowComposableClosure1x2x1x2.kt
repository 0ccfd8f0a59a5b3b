/*
 * Content lambda for one tab in the tab row. It passes the tab id, the shared pager state and the
 * tab's index to MediaTabComposable.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnmedia.mediacompose.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

public class MediaHomeComposableMediaTabRowComposableClosure1x2x1x2(
  private val tabId: String,
  private val pagerState: PagerState,
  private val index: Int,
) : @Composable () -> Unit {
  @Composable
  public override fun invoke() {
    // Gets the pager state so it can tell whether its index is the current page.
    MediaTabComposable(
        tabId,
        pagerState,
        index
    )
  }
}
