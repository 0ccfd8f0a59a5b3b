package com.evnedor.wxhn.newslist.home.views.maineditorrecommend.clickmoreactivity

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * AutoService registers this class so a service loader can find it as an
 * INewsListComposableService.
 */
@AutoService(INewsListComposableService::class)
class EditorSubComposable : INewsListComposableService<EditorSubViewModel> {
  override fun getItemComposable(): @Composable (EditorSubViewModel) -> Unit {
    return mainComposableFactory
  }

  private val mainComposableFactory: @Composable (EditorSubViewModel) -> Unit = { item ->
    EditorSubComposable(item)
  }

  private val stableId: Color = Color.White

  override fun getStableId(): Color {
    return stableId
  }

  /**
   * The key is the view model's class name, which ties items of that class to this composable.
   */
  override fun getType(): String = EditorSubViewModel::class.java.name

  /**
   * Nothing is held per model, so there is nothing to release.
   */
  override fun onDestroy(model: EditorSubViewModel) {
  }

  override fun isLifecycleAware(): Boolean {
    return false
  }
}
