/*
 * Suspend lambda object that keeps a lazy list following the pager: page n scrolls the list to
 * item n - 1.
 */
package cn.com.elrotor.composebase.newslist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ExperimentalFoundationApi

@OptIn(ExperimentalFoundationApi::class)
internal class SecondChannelListComposableSecondChannelListComposableClosure3x1(
    val selectPageState: PagerState,
    val rightListState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Page 0 leaves the list where it is, so the item index is never negative; for example,
        // page 3 brings item 2 to the list's start.
        if (selectPageState.currentPage > 0)
            rightListState.scrollToItem(selectPageState.currentPage - 1)
    }
}
