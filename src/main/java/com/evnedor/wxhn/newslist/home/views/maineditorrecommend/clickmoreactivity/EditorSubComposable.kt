/*
 * Registered through AutoService as a news list composable service for EditorSubViewModel items,
 * it supplies the composable that draws each item, a white background and the view model's class
 * name as its type, and declares itself not lifecycle-aware.
 */
package com.evnedor.wxhn.newslist.home.views.maineditorrecommend.clickmoreactivity

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class EditorSubComposable : INewsListComposableService<EditorSubViewModel> {
  override val itemComposable: @Composable (EditorSubViewModel) -> Unit get() {
    return mainComposableFactory
  }

  /**
   * Created once per service instance, so itemComposable returns the same lambda on every read.
   */
  private val mainComposableFactory: @Composable (EditorSubViewModel) -> Unit = { item ->
    EditorSubComposable(item)
  }

  private val stableId: Color = Color.White

  override val backgroundColor: Color get() {
    return stableId
  }

  override val type: String get() = EditorSubViewModel::class.java.name

  override fun onDestroy(model: EditorSubViewModel) {
  }

  override val isLifecycleAware: Boolean get() {
    return false
  }
}
