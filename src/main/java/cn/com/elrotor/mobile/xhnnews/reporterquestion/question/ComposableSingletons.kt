package cn.com.elrotor.mobile.xhnnews.reporterquestion.question

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader

/**
 * Holds the refresh-header lambda as one shared instance, so every composition passes the same
 * object rather than allocating a new lambda.
 */
internal object ComposableSingletons {

    // Refresh indicator shown by the question list's swipe-refresh layout
    val `lambda-1`: @Composable (SwipeRefreshState) -> Unit = { XhnLottieRefreshHeader(it) }
}
