/*
 * Fills a lazy column from the shared models, making flagged models pinned headers and the rest
 * ordinary rows, then optionally appends the load-more indicator.
 */
package cn.com.elrotor.composebase.newslist.basenewslist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.basenewslist.composables.LoadMoreIndicator

internal class NewsListComposableNewsListComposableClosure2x3x3x2(
  private val models: SnapshotStateList<BaseComposableModel>,
  private val viewModel: BaseNewsListViewModel,
  private val content: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit) {
  @OptIn(ExperimentalFoundationApi::class)
  public fun addItems(scope: LazyListScope): Unit {

    models.forEach {
      // Headers get no content type; for example, models [H, A, B] with only H flagged yield one
      // header and two rows.
      if (it.isStickyHeader)
        scope.stickyHeader(content = { StickyHeaderContent(content, it)(this) })
      else
      scope.item(contentType = it.javaClass.name, content = { ListItemContent(content, it)(this) })
    }

    // 当没有更多数据的时候，添加一个Item显示没有更多了
    if (viewModel.isModelEnded())
    // isModelEnded is checked when the items are built, not when this row composes.
    scope.item {
      LoadMoreIndicator()
    }
  }

  public operator fun invoke(scope: LazyListScope) {
    addItems(scope)
  }
}
