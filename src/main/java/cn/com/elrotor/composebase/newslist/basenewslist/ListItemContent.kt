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
   * Row content for one model, bound at construction. The nested composable slot draws a model
   * through the service registered for its class.
   */
  @Composable
  @ComposableTarget(
    applier = "androidx.compose.ui.UiComposable",
  )
  public fun renderItem(
    scope: LazyItemScope
  ) {
    content(model, ComposableSingletons.listItemDispatch)
  }

  @Composable
  public operator fun invoke(
    scope: LazyItemScope
  ) {
    renderItem(scope)

  }

}
