/*
 * Draws the pull-to-refresh header for a SwipeRefreshState and picks the header style from the
 * ComposeBaseApplication channel flag.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.list

import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance

// Lottie header for this app flavor, classic header otherwise
internal val XinHuNanHaoRefreshHeaderLambda: @Composable (SwipeRefreshState) -> Unit = {
  if (ComposeBaseApplication.isChannelNine) {
    // AppConfigInstance.statusState is read each time this branch composes and is handed to the
    // Lottie header with the refresh state.
    XhnLottieRefreshHeader(it, statusState = AppConfigInstance.statusState)
  } else {
    // The classic header takes only the refresh state and no app configuration.
    ClassicRefreshHeader(it)
  }
}
