/*
 * Fills a lazy grid from the shared model list with one cell per model, in list order. It then
 * adds one trailing cell that spans the whole row and decides at composition whether to show the
 * load-more indicator.
 */
package cn.com.elrotor.composebase.newslist.basenewslist

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import androidx.compose.foundation.lazy.grid.GridItemSpan

internal class NewsListComposableNewsListComposableClosure2x3x3x1(
  private val models: SnapshotStateList<BaseComposableModel>,
  private val content: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit,
  private val viewModel: BaseNewsListViewModel) {
  public fun addItems(scope: LazyGridScope): Unit {

    models.forEach { model ->
      val name = model.javaClass.name
      // A per-model helper supplies the span. The content type is the class name, so cells of one
      // model class can reuse each other's layouts.
      scope.item(
        span = NewsListComposableNewsListComposableClosure2x3x3x1x1x1(model),
        contentType = name,
        content = { NewsListComposableNewsListComposableClosure2x3x3x1x1x2(content, model)(this) }
      )
    }

    // 当没有更多数据的时候，添加一个Item显示没有更多了
    scope.item(span = { GridItemSpan(maxLineSpan) }, content = { LoadMoreItemContent(viewModel)(this) })
  }

  public operator fun invoke(scope: LazyGridScope) {
    addItems(scope)
  }
}
