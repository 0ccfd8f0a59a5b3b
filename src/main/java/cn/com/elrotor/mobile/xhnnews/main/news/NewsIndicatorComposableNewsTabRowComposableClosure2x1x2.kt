/*
 * Captures list params, the shared pager state and a tab index, and renders NewsTabRowItem for
 * that tab whenever this composable lambda is invoked.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.main.news

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams

/**
 * Content of a single tab in the news tab row.
 */
class NewsIndicatorComposableNewsTabRowComposableClosure2x1x2(
    private val params: NewsListParams,
    private val state: PagerState,
    private val index: Int
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // All three captured values are passed through unchanged.
        NewsTabRowItem(params, state, index)
    }
}
