package com.evnedor.wxhn.newslist.home.views.theme

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ThemeContentComposableThemeContentComposableClosure1x1x2x1x2x1(
    val listState: LazyListState
) : suspend CoroutineScope.() -> Unit {
    // Keeps scrolling the list until the coroutine is cancelled
    override suspend fun invoke(scope: CoroutineScope) {
        // This loop never returns normally. Only an exception, such as cancellation, ends it.
        while (true) listState.autoScroll()
    }
}
