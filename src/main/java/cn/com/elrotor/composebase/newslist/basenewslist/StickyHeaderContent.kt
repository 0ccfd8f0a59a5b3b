/*
 * Holds one model flagged as a sticky header and, when composed in its lazy item, hands that model
 * and the sticky-header dispatch slot to the shared content composable.
 */
package cn.com.elrotor.composebase.newslist.basenewslist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

/**
 * 渲染Item布局
 */
internal class StickyHeaderContent(
  private val content: @Composable (
    BaseComposableModel,
    @Composable (BaseComposableModel) -> Unit
  ) -> Unit, private val model: BaseComposableModel) {
  @Composable
  @ComposableTarget(
    applier = "androidx.compose.ui.UiComposable"
  )
  public fun renderStickyHeader(
    scope: LazyItemScope
  ) {
    content(model, ComposableSingletons.stickyHeaderDispatch)
  }

  @Composable
  public operator fun invoke(
    scope: LazyItemScope
  ) {
    // invoke lets the header be called directly as a composable in stickyHeader's lambda.
    renderStickyHeader(scope)

  }

}
