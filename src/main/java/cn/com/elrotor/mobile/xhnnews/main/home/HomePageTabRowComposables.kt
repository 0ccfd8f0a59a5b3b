/*
 * Exposes a tab-row lambda that composes nothing.
 */
package cn.com.elrotor.mobile.xhnnews.main.home

import androidx.compose.runtime.Composable

object HomePageTabRowComposables {
  /**
   * Holds the same instance as emptyContent.
   */
  val tabRowLambda = HomePageTabRowLambdas.emptyContent

}

object HomePageTabRowLambdas {
  // Draws nothing
  internal val emptyContent: @Composable () -> Unit = {
  }

}
