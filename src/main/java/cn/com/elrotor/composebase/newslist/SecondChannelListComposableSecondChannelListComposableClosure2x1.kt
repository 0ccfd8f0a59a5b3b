/*
 * Suspend lambda object that aligns the pager with the shared selected index. If the index held in
 * the AtomicReference differs from the pager's current page, it jumps there with scrollToPage,
 * which does not animate.
 */
package cn.com.elrotor.composebase.newslist

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.foundation.ExperimentalFoundationApi

@OptIn(ExperimentalFoundationApi::class)
internal class SecondChannelListComposableSecondChannelListComposableClosure2x1(
    val selectedIndex: AtomicReference<MutableState<Int>?>,
    val selectPageState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The reference must already hold a state, because a null throws NullPointerException at
        // the !!; the equality check skips a redundant scroll.
        if (selectedIndex.get()!!.value != selectPageState.currentPage)
            selectPageState.scrollToPage(selectedIndex.get()!!.value)
    }
}
