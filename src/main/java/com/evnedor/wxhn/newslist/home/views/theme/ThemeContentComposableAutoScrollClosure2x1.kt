package com.evnedor.wxhn.newslist.home.views.theme

import androidx.compose.foundation.gestures.ScrollScope

import java.util.concurrent.atomic.AtomicReference

internal class ThemeContentComposableAutoScrollClosure2x1(
    val ref: AtomicReference<Float?>,
    val scope: ScrollScope
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        applyScrollDelta(value, velocity)
    }

    // Scrolls by the distance since the last recorded value and adds the consumed amount to it
    fun applyScrollDelta(value: Float, velocity: Float) {
        val previous = ref.get() ?: 0f
        ref.set(scope.scrollBy(value - previous) + previous)
    }
}
