/*
 * Shows or hides the shared isSearchBarVisible flag based on vertical scrolling inside content. A
 * nested-scroll connection adds up each pre-scroll delta while the screen is ON_RESUMED. It hides
 * the bar once the negative y total passes the threshold, and shows it once the positive total
 * passes it. A LaunchedEffect shows the bar again whenever a non-null state stops scrolling.
 */
package cn.com.elrotor.composebase.newslist

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus

// 创建一个懒加载的 isSearchBarVisible 变量, 默认为 true
val isSearchBarVisible: MutableState<Boolean> by lazy { mutableStateOf(true)}

@Composable
fun NestedScrollDirectionDetector(
    modifier: Modifier,
    state: ScrollableState? = null,
    isVisible: State<ComposableStatus>,
    threshold: Float = 200f,
    content: @Composable () -> Unit
) {
    // 定义一个滚动偏移量的状态
    val offset = remember { mutableFloatStateOf(0f) }
    // 创建一个 NestedScrollConnection 对象
    val connection = remember {
        object : NestedScrollConnection {
            // 重写 onPreScroll 方法来获取滚动偏移量
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Deltas are only counted while resumed, so a paused screen cannot flip the shared
                // flag.
                if (isVisible.value == ComposableStatus.ON_RESUMED) {
                    offset.floatValue += available.y
                    if (available.y < 0) {  //上滑
                        // Example with threshold 200: deltas of -120 then -90 give -210, which
                        // hides the bar and resets the total to 0.
                        if (offset.floatValue < -(threshold) && isSearchBarVisible.value) {
                            isSearchBarVisible.value = false
                            offset.floatValue = 0f
                        }
                    } else if (available.y > 0) {  //下滑
                        if (offset.floatValue > threshold && !isSearchBarVisible.value) {
                            isSearchBarVisible.value = true
                            offset.floatValue = 0f
                        }
                    }
                }

                // This runs even when the screen is not resumed. A delta opposite to the running
                // total clears it, so only an unbroken run in one direction can cross the
                // threshold; for example, -150 followed by +30 gives 0, not -120.
                if (available.y > 0 && offset.floatValue < 0 || available.y < 0 && offset.floatValue > 0) {
                    offset.floatValue = 0f
                }
                // Returning zero consumes nothing, so the child still scrolls by the full amount.
                return Offset.Zero
            }
        }
    }

    Box(
        modifier = modifier.nestedScroll(connection),
    ){
        content()
    }
    // 设置 LaunchedEffect 监听 state?.isScrollInProgress 的变化
    LaunchedEffect(state?.isScrollInProgress) {
        // The key changes when scrolling starts and when it stops, but only the stop shows the
        // bar, whichever way the scroll went.
        if (state != null && !state.isScrollInProgress) {
            // 当滚动停止时，显示 SearchBar
            isSearchBarVisible.value = true
        }
    }
}
