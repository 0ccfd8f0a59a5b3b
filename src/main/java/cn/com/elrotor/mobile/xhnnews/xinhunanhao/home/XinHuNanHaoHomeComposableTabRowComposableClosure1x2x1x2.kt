/*
 * Supplies one tab's composable content by passing its stored title, pager state and page index on
 * to TabComposable.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalFoundationApi::class)
internal class XinHuNanHaoHomeComposableTabRowComposableClosure1x2x1x2(
  private val title: String,
  private val pagerState: PagerState,
  private val page: Int,
) : @Composable () -> Unit {
  /**
   * This annotation is needed so the override matches the composable function type it implements.
   */
  @Composable
  override fun invoke() {
    TabComposable(title, pagerState, page)
  }
}
