package com.evnedor.wxhn.newslist.home.views.morning

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * Registered through AutoService so a ServiceLoader lookup on INewsListComposableService finds
 * this renderer.
 */
@AutoService(value = [INewsListComposableService::class])
public class MorningComposable : INewsListComposableService<MorningViewModel> {
  /**
   * The model's fully qualified class name is the key that pairs MorningViewModel items with this
   * renderer.
   */
  public override val type: String
    get() = MorningViewModel::class.java.name

  public override val `content`: @Composable (MorningViewModel) -> Unit =
      { item -> MorningView(item) }

  public override val backgroundColor: Color = Color(0xFFF9FAF9)

  /**
   * Intentionally empty: a model update needs no extra handling here.
   */
  public override fun onModelUpdated(model: MorningViewModel) {}

  public override fun isFullSpan(): Boolean = false
}
