/*
 * A fling behavior that treats negative and positive velocities differently. A negative velocity
 * decays inside the current scroll scope, feeding each frame's delta to scrollBy until scrolling
 * stops being consumed, and returns the remaining velocity. A positive velocity starts a separate
 * ScrollCallbackFlingBehavior fling in the given coroutine scope. Each offset that fling reports
 * is split: first into the parent ScrollState, up to the header height still showing, and the rest
 * into the child LazyListState.
 */
package cn.com.elrotor.composebase.composables.parentpriorscrollcolumn

import android.content.Context
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 依据父布局向下滚动快速抬手之后，速度转移给子布局向下滚动
 */
internal class ExtraParentDownFlingTransferToChildFlingBehavior(
    private val context: Context,
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
    private val getParentHeaderHeight: () -> Int,
    private val getChildLazyListState: () -> LazyListState,
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        if (initialVelocity < 0) {
            // A scale factor of 1 runs the decay at its normal speed, whatever duration scale the
            // calling context carries.
            return withContext(object : MotionDurationScale {
                override val scaleFactor: Float
                    get() = 1f
            }) {
                // A velocity of magnitude 1 or less skips the animation and is returned whole as
                // left over.
                if (abs(initialVelocity) > 1f) {
                    var latestAnimationValue = 0f
                    var lastValue = initialVelocity
                    AnimationState(initialValue = 0f, initialVelocity = initialVelocity).animateDecay(
                        SplineBasedFloatDecayAnimationSpec(Density(context)).generateDecayAnimationSpec(),
                        sequentialAnimation = false
                    ) {
                        // The animation value is the total offset since the start, so a value of
                        // 30 after 12 gives a delta of 18.
                        val delta = value - latestAnimationValue
                        val consumed = scrollBy(delta)
                        latestAnimationValue = value
                        // This keeps the current velocity so that, if the animation is cancelled,
                        // the velocity still unused is returned.
                        lastValue = velocity
                        // 当不能再消费滚动的时候停止动画
                        if (abs(delta - consumed) > 0.5f) cancelAnimation()
                    }
                    lastValue
                } else initialVelocity
            }
        } else {
            // 模拟向下的fling，滚动先交给父布局头部，剩余的交给子项目的LazyColumn
            if (abs(initialVelocity) > 0.1f) {
                val callbackFlingBehavior = ScrollCallbackFlingBehavior(Density(context)) { originOffset ->
                    scope.launch {
                        // This is the header space left to scroll. With a header of 300 and a
                        // scroll value of 200, it is 100. An offset of 150 then gives 100 to the
                        // parent and 50 to the child, while an offset of 60 all goes to the
                        // parent.
                        val headerHeight = getParentHeaderHeight() - scrollState.value
                        val offset: Int
                        val childScrollOffset: Int
                        if (originOffset > headerHeight) {
                            offset = headerHeight
                            // toInt truncates, so any fractional part of the offset is dropped.
                            childScrollOffset = (originOffset - headerHeight).toInt()
                        } else {
                            offset = originOffset.toInt()
                            childScrollOffset = 0
                        }
                        if (offset > 0) {
                            scrollState.scrollBy(offset.toFloat())
                        }
                        if (childScrollOffset > 0) {
                            // 滚动头部后开始滚动子
                            getChildLazyListState().scrollBy(childScrollOffset.toFloat())
                        }
                    }
                }
                // This is launched rather than awaited, so performFling returns at once while this
                // fling runs on in scope.
                scope.launch {
                    with(callbackFlingBehavior) {
                        performFling(initialVelocity)
                    }
                }
            }
            // Returning the full velocity reports none of it as consumed.
            return initialVelocity
        }
    }
}
