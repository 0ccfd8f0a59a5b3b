/*
 * Scrolls by the change in an animated value: each frame asks the scroll scope for the difference
 * from the stored total.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuansmall

import androidx.compose.foundation.gestures.ScrollScope

import java.util.concurrent.atomic.AtomicReference

// scrolls by the distance animated since the previous frame
internal class JingXuanSmallComposableAutoScrollClosure2x1(
    private val accumulated: AtomicReference<Float?>,
    private val scrollScope: ScrollScope
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        val previous = accumulated.get() ?: 0f
        // Storing consumed distance plus previous lets unconsumed distance carry over: previous
        // 10, value 30, only 15 consumed stores 25, so value 40 next asks 15.
        accumulated.set(scrollScope.scrollBy(value - previous) + previous)
    }
}
