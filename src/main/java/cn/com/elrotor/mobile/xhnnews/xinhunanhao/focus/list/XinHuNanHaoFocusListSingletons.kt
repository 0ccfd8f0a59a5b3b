/*
 * Keeps one shared reference to the refresh-header lambda, which picks a header style each time it
 * composes.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.list

import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState

internal object XinHuNanHaoFocusListSingletons {

  internal val lambda: @Composable (SwipeRefreshState) -> Unit = XinHuNanHaoRefreshHeaderLambda
}
