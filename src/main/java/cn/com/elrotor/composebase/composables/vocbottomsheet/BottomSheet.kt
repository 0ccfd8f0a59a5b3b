/*
 * A bottom sheet whose position is a single pixel offset held in BottomSheetState. The composable
 * measures its box and passes the height to updateAnchors. Expanded maps to 0, Peeked to height ×
 * (1 − fraction) and Hidden to the full height. Drags, direct or through
 * SheetNestedScrollConnection, move the offset within [0, height]. When a drag stops, settle
 * animates to the nearest anchor and records it as currentValue.
 */
package cn.com.elrotor.composebase.composables.vocbottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/** 面板状态：隐藏、露出一部分（PeekHeight）、全部展开 */
enum class BottomSheetValue { Hidden, Peeked, Expanded }

/** 露出时的高度 */
sealed class PeekHeight {
    /** 面板高度的比例 */
    class Fraction(val fraction: Float) : PeekHeight()
}

/**
 * offset 为面板自展开位置向下的偏移（像素）：0 = 展开，面板高度 = 隐藏。
 */
class BottomSheetState(initialValue: BottomSheetValue) {
    /**
     * Changes only when an animateTo completes, never during a drag.
     */
    var currentValue by mutableStateOf(initialValue)
        private set
    var isAnimationRunning by mutableStateOf(false)
        private set
    var offset by mutableFloatStateOf(0f)
        private set
    /**
     * -1 means not yet measured; until then drags clamp to 0, and Hidden's anchor is -1.
     */
    private var sheetHeight = -1f
    private var peekOffset = 0f

    val isVisible: Boolean
        get() = currentValue != BottomSheetValue.Hidden

    private fun anchor(value: BottomSheetValue): Float = when (value) {
        BottomSheetValue.Expanded -> 0f
        BottomSheetValue.Peeked -> peekOffset
        BottomSheetValue.Hidden -> sheetHeight
    }

    internal fun updateAnchors(height: Float, peekHeight: PeekHeight) {
        // Only the first measurement snaps offset to the initial value's anchor; later resizes
        // keep the old pixel offset. Example: height 1000 and fraction 0.4 give peekOffset 600.
        val first = sheetHeight < 0f
        sheetHeight = height
        peekOffset = when (peekHeight) {
            is PeekHeight.Fraction -> height * (1f - peekHeight.fraction)
        }
        if (first) {
            offset = anchor(currentValue)
        }
    }

    suspend fun performDrag(delta: Float) {
        // Positive delta moves the sheet down. coerceAtLeast keeps the range valid while
        // sheetHeight is still -1.
        offset = (offset + delta).coerceIn(0f, sheetHeight.coerceAtLeast(0f))
    }

    /** 停到离当前偏移最近的状态 */
    suspend fun settle() {
        // Example: with height 1000, peek 600 and offset 350, the distances are Hidden 650, Peeked
        // 250 and Expanded 350, so Peeked wins; on a tie minBy keeps the first in enum order.
        animateTo(BottomSheetValue.values().minBy { abs(anchor(it) - offset) })
    }

    suspend fun animateTo(target: BottomSheetValue) {
        isAnimationRunning = true
        try {
            // Animates from the current offset and writes each frame back. If the coroutine is
            // cancelled, currentValue keeps its old value, but finally still clears the flag.
            Animatable(offset).animateTo(anchor(target)) { offset = value }
            currentValue = target
        } finally {
            isAnimationRunning = false
        }
    }
}

@Composable
fun rememberBottomSheetState(initialValue: BottomSheetValue): BottomSheetState =
    remember { BottomSheetState(initialValue) }

/**
 * 底部面板：拖动（或内容滚动到头后继续拖动）移动面板，松手停到最近的状态（展开 / 露出 / 隐藏）。
 */
@Composable
fun BottomSheet(
    bottomSheetState: BottomSheetState,
    modifier: Modifier = Modifier,
    sheetPeekHeight: PeekHeight,
    containerColor: Color,
    dragHandle: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val connection = remember(bottomSheetState, scope) { SheetNestedScrollConnection(bottomSheetState, scope) }
    // The box's own height feeds the anchors. The column fills the box and is shifted down by
    // offset, and clipping hides the part pushed below.
    Box(modifier.fillMaxWidth().clipToBounds().onSizeChanged { bottomSheetState.updateAnchors(it.height.toFloat(), sheetPeekHeight) }) {
        Column(
            Modifier.fillMaxSize()
                .offset { IntOffset(0, bottomSheetState.offset.roundToInt()) }
                .background(containerColor)
                .nestedScroll(connection)
                .draggable(
                    rememberDraggableState { delta -> scope.launch { bottomSheetState.performDrag(delta) } },
                    Orientation.Vertical,
                    onDragStopped = { bottomSheetState.settle() }
                )
        ) {
            dragHandle()
            content()
        }
    }
}
