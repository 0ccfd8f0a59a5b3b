package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home

import androidx.compose.runtime.Composable

/**
 * Shared empty composable, reused instead of allocating a new lambda per call.
 */
object `ComposableSingletons$XinHuNanHaoFocusHomeActivityKt` {
  /**
   * Empty composable content used by XinHuNanHaoFocusHomeActivity.
   */
  val emptyContent: @Composable () -> Unit = {}

}
