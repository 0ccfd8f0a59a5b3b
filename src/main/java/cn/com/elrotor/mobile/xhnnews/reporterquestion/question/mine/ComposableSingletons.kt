package cn.com.elrotor.mobile.xhnnews.reporterquestion.question.mine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.newslist.basenewslist.composables.loadMoreComposable
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshState
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader

/**
 * Shared composable lambdas of the question list: the pull-to-refresh header and the load-more item.
 */
internal object ComposableSingletons {
    /**
     * Held as fixed values so recomposition reuses the same lambda instances.
     */
    val refreshHeader: @Composable (SwipeRefreshState) -> Unit = {
        XhnLottieRefreshHeader(it)
    }

    /**
     * Rendered as the last list item to trigger loading of the next page.
     */
    val loadMoreItem: @Composable LazyItemScope.() -> Unit = {
        loadMoreComposable()
    }
}
