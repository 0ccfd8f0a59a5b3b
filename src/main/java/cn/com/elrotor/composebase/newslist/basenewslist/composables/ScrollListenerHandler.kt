/*
 * Reports the first visible item index and its scroll offset for a lazy list or grid; a null or
 * other state does nothing.
 */
package cn.com.elrotor.composebase.newslist.basenewslist.composables

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * @param state：你正在使用的列表组件的state,没有支持的列表组件type，null也可以正常使用，但是滚动监听会失效
 * @param scrollListener：首个可见项索引和其滚动偏移量
 */
@Composable
fun ScrollListenerHandler(
    state: ScrollableState?,
    scrollListener: (Int, Int) -> Unit,
) {
        when (state) {
            is LazyListState-> {
                // Keyed on canScrollBackward, so the listener runs on first composition and again
                // only when the list leaves or returns to its top, not on every scroll step.
                LaunchedEffect(state.canScrollBackward) {
                    scrollListener(state.firstVisibleItemIndex,state.firstVisibleItemScrollOffset)
                }
            }
            is LazyGridState-> {
                LaunchedEffect(state.canScrollBackward) {
                    scrollListener(state.firstVisibleItemIndex,state.firstVisibleItemScrollOffset)
                }
            }
            else -> {}
        }

    }
