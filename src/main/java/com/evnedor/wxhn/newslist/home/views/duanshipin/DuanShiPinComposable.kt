package com.evnedor.wxhn.newslist.home.views.duanshipin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * AutoService writes a ServiceLoader entry for INewsListComposableService, so the list finds this
 * class at runtime without a direct reference.
 */
@AutoService(INewsListComposableService::class)
public class DuanShiPinComposable() : INewsListComposableService<DuanShiPinViewModel> {
  /**
   * The type key is the view model's class name, so a list item is matched to this composable by
   * the runtime class of its model.
   */
  public override val type: String
    get() = DuanShiPinViewModel::class.java.name

  override fun onItemSelected(model: DuanShiPinViewModel) {
  }

  public override val itemContent: @Composable (DuanShiPinViewModel) -> Unit = { item ->
    composeItem(item)
  }

  public override val stableId: Color = Color.l()

  public override val isLifecycleAware: Boolean
    get() = false
}
