/*
 * Holds two shared composable lambdas for the common list: a pull-to-refresh header drawn from the
 * given SwipeRefreshState, and a load-more footer that runs inside a LazyItemScope.
 */
package cn.com.elrotor.composebase.newslist.commonlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.newslist.basenewslist.composables.loadMoreComposable
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader

internal object `ComposableSingletons$CommonListComposableKt` {
  // 下拉刷新头：按渠道选择 Lottie 刷新头或经典刷新头
  val `lambda-1`: @Composable (SwipeRefreshState) -> Unit = { it: SwipeRefreshState ->
    if (ComposeBaseApplication.isChannelNine == true) {
      XhnLottieRefreshHeader(it)
    } else {
      ClassicRefreshHeader(it)
    }
  }

  // 列表底部的加载更多
  val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    loadMoreComposable()
  }
}
