/*
 * Gives the Dp animation spec for a BoxState transition: a spring with stiffness 200 and the
 * default damping ratio.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * 顶部间距动画的弹簧参数
 */
internal object VoteComposablePKVotesViewComposableTopPaddingClosure2 :
    @Composable (Transition.Segment<BoxState>) -> FiniteAnimationSpec<Dp> {
    @Composable
    override fun invoke(segment: Transition.Segment<BoxState>): FiniteAnimationSpec<Dp> {
        // The segment is ignored, so every state change uses these same settings.
        return spring(stiffness = 200f)
    }
}
