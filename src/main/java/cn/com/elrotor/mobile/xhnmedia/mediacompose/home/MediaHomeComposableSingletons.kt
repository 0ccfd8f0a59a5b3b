/*
 * Holds composable lambdas as single shared instances, created once in this object and reused
 * instead of being rebuilt on each recomposition. pagerItemLambda maps pager pages 0 to 3 to their
 * home composables. placeholderLambda is empty content.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnmedia.mediacompose.home

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.renderMediaAudio
import cn.com.elrotor.mobile.xhnmedia.mediacompose.live.LiveHomeComposable
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.WitnessHomeComposable
import cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerHomeComposable

internal object MediaHomeComposableSingletons {
  // Pager page content: one home screen per page index, nothing for any other index
  public val pagerItemLambda: @Composable PagerScope.(Int) -> Unit = { page ->
    when (page) {
      0 -> videoPlayerHomeComposable()
      1 -> renderMediaAudio()
      2 -> LiveHomeComposable()
      3 -> WitnessHomeComposable()
      else -> {}
    }
  }

  /**
   * Empty content that draws nothing, for slots that need a composable but have nothing to show.
   */
  public val placeholderLambda: @Composable () -> Unit = {}
}
