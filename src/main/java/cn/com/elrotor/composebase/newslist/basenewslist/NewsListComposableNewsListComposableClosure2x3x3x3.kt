/*
 * Fills a lazy column by index from the view model's data list, typing rows by model class name
 * and appending the load-more indicator when the model is ended.
 */
package cn.com.elrotor.composebase.newslist.basenewslist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.basenewslist.composables.LoadMoreIndicator

internal class NewsListComposableNewsListComposableClosure2x3x3x3(
  private val viewModel: BaseNewsListViewModel,
  private val content: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit) {
  public fun addItems(scope: LazyListScope): Unit {

    val models = viewModel.dataList
    // No key is passed, so rows are identified by position; the count is taken now, while each
    // model is looked up at composition.
    scope.items(models.size,
       null, ContentTypeAtLambda(selector = ModelClassNameKey, models = models),
       { index -> RenderItemLambda(models, content)(this, index) })


    // 当没有更多数据的时候，添加一个Item显示没有更多了
    if (viewModel.isModelEnded())
    scope.item {
      LoadMoreIndicator()
    }
  }

  public operator fun invoke(scope: LazyListScope) {
    addItems(scope)
  }
}
