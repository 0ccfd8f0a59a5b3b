package cn.com.elrotor.mobile.xhnnews.xiangying.compose

import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader

/**
 * Holds one lambda instance so the header content is not rebuilt as a new function object on each
 * use.
 */
internal object ComposableSingletons {
  // Header shown while swiping to refresh; picks the Lottie header or the classic one by the app flag
  val refreshHeader: @Composable (SwipeRefreshState) -> Unit = {
    if (ComposeBaseApplication.isChannelNine) {
      // The non-null assertion requires the application instance to be set before this header
      // composes.
      XhnLottieRefreshHeader(it, statusState = ComposeBaseApplication.instance!!.statusState)
    }
    else {
      ClassicRefreshHeader(it)
    }
  }
}
