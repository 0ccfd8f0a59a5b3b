/*
 * Routes nested scrolling from a child list into a bottom sheet. Upward drags are offered to the
 * sheet before the child scrolls, and downward drags only receive what the child left over.
 * scrollSheet reports the whole vertical delta as consumed and launches performDrag on the given
 * scope, but only when the offset would stay at or above zero. onPreScroll records the sheet value
 * on each scroll; onPreFling uses it to decide whether to pass the fling velocity on, after
 * calling settle on a sheet that is offset and not animating.
 */
package cn.com.elrotor.composebase.composables.vocbottomsheet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetNestedScrollConnection(state: BottomSheetState, private val scope: CoroutineScope) : NestedScrollConnection {
    private val sheetState = state
    /**
     * Null until the first pre-scroll, so a fling before any scroll never counts as starting from
     * Expanded.
     */
    private var previousValue: BottomSheetValue? = null
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        previousValue = sheetState.currentValue
        // Negative y is an upward drag; flings and downward drags go to the child first.
        return if (source == NestedScrollSource.Drag && available.y < 0f) scrollSheet(available) else Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // 松手时面板未在动画中且存在偏移，则先让面板归位
        if (!sheetState.isAnimationRunning) {
            if(sheetState.offset != 0f) {
                sheetState.settle()
            }
        }

        // 从展开状态拖离且未停在Peeked时，不再向外传递速度
        if (previousValue == BottomSheetValue.Expanded && sheetState.currentValue != BottomSheetValue.Peeked) {
            // Swallowing the velocity keeps the child from flinging while the sheet leaves
            // Expanded.
            return Velocity.Zero
        }

        return available
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (source == NestedScrollSource.Drag && available.y > 0f) scrollSheet(available) else Offset.Zero

    /**
     * 滑动后偏移不小于0时才拖动面板，并消耗全部纵向滑动距离
     */
    fun scrollSheet(delta: Offset): Offset {
        // Example: offset 10 and delta -15 give -5, so nothing is consumed and the child scrolls
        // instead.
        return sheetState.offset.let { currentOffset ->
            if (currentOffset + delta.y >= 0f) {
                // The drag runs asynchronously, so consumption is reported before the offset
                // actually changes.
                scope.launch {
                    sheetState.performDrag(delta.y)
                }
                Offset(0f, delta.y)
            } else Offset.Zero
        }
    }
}
