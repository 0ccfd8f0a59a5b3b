/*
 * Holds one shared composable lambda whose body emits no UI at all.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.home

import androidx.compose.runtime.Composable

object `ComposableSingletons$XinHuNanHaoHomeComposableKt` {
  // Empty composable content
  val `lambda-1`: @Composable () -> Unit = {}
}
