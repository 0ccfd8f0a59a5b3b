package cn.com.elrotor.composebase.newslist.basenewslist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

internal class ListItemContent(
  private val content: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit,
  val model: BaseComposableModel
) {
  /**
   * Row content for one model, bound at construction. The nested composable slot is given as a
   * no-op.
   */
  @Composable
  @ComposableTarget(
    applier = "androidx.compose.ui.UiComposable",
  )
  public fun renderItem(
    scope: LazyItemScope
  ) {
    // An empty lambda means any nested rendering that content requests through the slot is
    // skipped.
    content(model, ComposableSingletons.lambda2)
  }

  @Composable
  public operator fun invoke(
    scope: LazyItemScope
  ) {
    renderItem(scope)

  }

}
