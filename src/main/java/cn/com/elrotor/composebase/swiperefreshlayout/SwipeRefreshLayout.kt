/*
 * Shows a pull-to-refresh header above scrolling content. A nested scroll connection turns a
 * downward drag that the content no longer uses into header height, kept in one Animatable.
 * Releasing the drag either calls onRefresh or springs the header back. Changes to isRefreshing
 * then move the header to the trigger height or to zero. The same offset shifts the content down,
 * sizes the header box and is copied into SwipeRefreshState, which the header reads.
 */
package cn.com.elrotor.composebase.swiperefreshlayout

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.swiperefreshlayout.header.classic.ClassicRefreshHeader
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The state is made once; apply copies the caller's flag into it on every recomposition.
 */
@Composable
fun rememberSwipeRefreshState(isRefreshing: Boolean): SwipeRefreshState =
    remember { SwipeRefreshState(isRefreshing) }.apply { this.isRefreshing = isRefreshing }

/**
 * 下拉刷新容器：内容在顶部继续下拉时拉出头部，松手时超过 [triggerHeight] 则调用 [onRefresh]，
 * 刷新期间头部停在 [triggerHeight]
 */
@Composable
fun SwipeRefreshLayout(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    triggerHeight: Dp = 60.dp,
    refreshHeader: @Composable (SwipeRefreshState) -> Unit = { ClassicRefreshHeader(it) },
    content: @Composable () -> Unit,
) {
    val state = rememberSwipeRefreshState(isRefreshing)
    // The trigger is converted to px on each composition: for example, 60.dp at density 2 gives
    // 120f.
    state.refreshTrigger = with(LocalDensity.current) { triggerHeight.toPx() }
    // The connection is remembered only by state, so it reads the latest callback and flag through
    // these instead of the values from the first composition.
    val currentOnRefresh by rememberUpdatedState(onRefresh)
    val refreshingNow by rememberUpdatedState(isRefreshing)
    val scope = rememberCoroutineScope()
    val offset = remember { Animatable(0f) }

    // When the refresh starts, the header parks at the trigger height; when it ends, the header
    // closes to 0.
    LaunchedEffect(isRefreshing) {
        offset.animateTo(if (isRefreshing) state.refreshTrigger else 0f)
    }
    state.indicatorOffset = offset.value

    val connection = remember(state) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // 上推时先收起已拉出的头部
                if (source == NestedScrollSource.Drag && available.y < 0 && offset.value > 0f) {
                    // With the header at 30px and an upward drag of -50, -30 is consumed to close
                    // the header, and the remaining -20 scrolls the content.
                    val consumed = maxOf(available.y, -offset.value)
                    scope.launch { offset.snapTo(offset.value + consumed) }
                    return Offset(0f, consumed)
                }
                return Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // 内容已到顶仍在下拉：拉出头部（阻尼一半）
                if (source == NestedScrollSource.Drag && available.y > 0) {
                    state.isSwipeInProgress = true
                    // The header moves by half the drag, so 40px moves it 20px. The whole drag is
                    // still consumed, so the content does not move.
                    scope.launch { offset.snapTo(offset.value + available.y / 2) }
                    return Offset(0f, available.y)
                }
                return Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                // Only a release that ends a pull made through onPostScroll is handled here; other
                // flings pass straight to the content.
                if (!state.isSwipeInProgress) return Velocity.Zero
                state.isSwipeInProgress = false
                // With a trigger of 120, a release at 130 calls onRefresh. A release at 80
                // animates back to 0, or back to 120 if a refresh is already running.
                if (offset.value >= state.refreshTrigger && !refreshingNow) {
                    currentOnRefresh()
                } else {
                    offset.animateTo(if (refreshingNow) state.refreshTrigger else 0f)
                }
                return Velocity.Zero
            }
        }
    }

    Box(modifier.nestedScroll(connection)) {
        // Content and header share the offset, so the header fills exactly the gap above the
        // content.
        Box(Modifier.offset { IntOffset(0, offset.value.roundToInt()) }) {
            content()
        }
        Box(
            Modifier
                .fillMaxWidth()
                .height(with(LocalDensity.current) { offset.value.toDp() }),
            contentAlignment = Alignment.Center
        ) {
            if (offset.value > 0f) refreshHeader(state)
        }
    }
}
