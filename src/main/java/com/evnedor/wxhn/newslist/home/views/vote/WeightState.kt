/*
 * Defines two fixed weight states, Before at 0.5 and Later at WIDTH_WEIGHT_SCALE, and opposite()
 * swaps between them.
 */
package com.evnedor.wxhn.newslist.home.views.vote

internal sealed class WeightState(
    var weight: Float
) {
    object Before : WeightState(0.5f)
    object Later : WeightState(WIDTH_WEIGHT_SCALE)

    fun opposite(): WeightState {
        return when (this) {
            Before -> Later
            else -> Before
        }
    }
}
