package com.evnedor.wxhn.newslist.home.views.theme

import androidx.compose.foundation.gestures.ScrollScope

import java.util.concurrent.atomic.AtomicReference

internal class ThemeContentComposableAutoScrollClosure2x1(
    val ref: AtomicReference<Float?>,
    val scope: ScrollScope
) : (Float, Float) -> Unit {
    override fun invoke(p1: Float, p2: Float) {
        applyScrollDelta(p1, p2)
    }

    // Scrolls by the distance since the last recorded value and adds the consumed amount to it
    fun applyScrollDelta(delta: Float, time: Float) {
        val previous = ref.get() ?: 0f
        ref.set(scope.scrollBy(delta - previous) + previous)
    }
}
