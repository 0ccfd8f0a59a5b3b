/*
 * Holds the reporter home question list's swipe-refresh header, chosen by an app-wide flag, and
 * its load-more content.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.newslist.basenewslist.composables.loadMoreComposable
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader

object ComposableSingletonsReporterHomeQuestionListComposableKt {
    // Refresh header: Lottie style when the app flag is set, classic style otherwise
    val lambda1: @Composable (SwipeRefreshState) -> Unit = {
        if (ComposeBaseApplication.isXhnRmt) {
            XhnLottieRefreshHeader(it)
        } else {
            ClassicRefreshHeader(it)
        }
    }

    /**
     * Its LazyItemScope receiver means it can only run as the content of a lazy list item.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        loadMoreComposable()
    }
}
