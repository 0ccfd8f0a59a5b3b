/*
 * Holds fixed composable lambdas: one empty content block and two row-scoped text labels drawn
 * with VocText.
 */
package cn.com.elrotor.mobile.xhnnews.main.news

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.theme.fontFamily

public object ComposableSingletonsNewsIndicatorComposableKt {
  // Empty content: draws nothing.
  public val lambda1: @Composable () -> Unit = {
  }

  /**
   * Row-scoped label that uses VocText's default font.
   */
  public val lambda2: @Composable RowScope.() -> Unit = {
      VocText(
          text = "重新加载")
  }

  /**
   * Unlike lambda2, passes the theme fontFamily explicitly.
   */
  public val lambda3: @Composable RowScope.() -> Unit = {
      VocText(
          text = "检查网络",
          fontFamily = fontFamily)
  }
}
