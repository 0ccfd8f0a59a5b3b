/*
 * Handles a tap on one tab by launching a coroutine in the given scope. The coroutine either opens
 * the tab's URL through SPIInstance or jumps the pager to the tab's index.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.main.news

import androidx.compose.foundation.pager.PagerState
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NewsIndicatorComposableNewsTabRowComposableClosure2x1x1(
    private val scope: CoroutineScope,
    private val params: NewsListParams,
    private val index: Int,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        // launch is needed because scrollToPage suspends while invoke is a plain function. Each
        // tap starts its own coroutine.
        scope.launch {
            // A scheme-type first tab does not change page; it opens its URL.
            if (NewsListStringType.SCHEME.value == params.type && index == 0) {
                SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, params.url)
            } else {
                // This jumps without animation; for example, tapping the tab at index 3 sets page
                // 3 directly.
                pagerState.scrollToPage(index)
            }
        }
    }
}
