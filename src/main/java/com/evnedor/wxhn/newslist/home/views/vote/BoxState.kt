/*
 * Defines two fixed layout presets for the vote boxes, Before and Later, each with height,
 * weights, spacing and padding; opposite() maps Before to Later and any other state to Before.
 */
package com.evnedor.wxhn.newslist.home.views.vote

sealed class BoxState(val height: Int, var lWeight:Float,var rWeight:Float, val spaceWidth: Int, val bottomPadding: Int, val topPadding: Int) {

    fun opposite():BoxState = when(this) {
        is Before ->{
            Later
        }
        else ->{Before}
    }
    /**
     * lWeight and rWeight are var on singleton objects, so a change affects every user of that
     * state.
     */
    object Before: BoxState(
            height = 34,
            lWeight = 0.5f,
            rWeight = 0.5f,
            spaceWidth = 8,
            bottomPadding = 4,
            topPadding = 12,
    )
    object Later: BoxState(
            height = 13,
            lWeight = voteLeftWeight,
            rWeight = voteRightWeight,
            spaceWidth = 4,
            bottomPadding = 1,
            topPadding = 6,
    )

}
