/*
 * Gives the Float animation spec for a BoxState transition: a spring with stiffness 200 and the
 * default damping ratio.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

/**
 * 左侧权重动画的弹簧参数
 */
internal object VoteComposablePKVotesViewComposableLeftWeight1Closure2 :
    @Composable (Transition.Segment<BoxState>) -> FiniteAnimationSpec<Float> {
    @Composable
    override fun invoke(segment: Transition.Segment<BoxState>): FiniteAnimationSpec<Float> {
        // The segment is not inspected, so each direction animates the same way.
        return spring(stiffness = 200f)
    }
}
