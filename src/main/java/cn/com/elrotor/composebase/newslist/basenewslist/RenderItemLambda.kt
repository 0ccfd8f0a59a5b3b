package cn.com.elrotor.composebase.newslist.basenewslist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

/**
 * Renders the model at the given index through the content composable.
 */
class RenderItemLambda(
  private val models: List<BaseComposableModel>,
    private val content: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit
) {
  /**
   * Renders models[index]; the nested slot draws a model through its registered service. Because lookup happens at composition time, a
   * list that has shrunk since the count was taken makes this throw.
   */
  @Composable
  public operator fun invoke(
    scope: LazyItemScope,
    index: Int
  ) {
    content(models[index], ComposableSingletons.indexedItemDispatch)
  }
}
