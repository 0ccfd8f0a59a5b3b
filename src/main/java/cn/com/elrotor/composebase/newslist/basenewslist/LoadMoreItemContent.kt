/*
 * Draws the trailing cell of the news grid: at composition it asks the view model whether the
 * model is ended, and it shows the load-more indicator only then; otherwise the cell stays empty.
 */
package cn.com.elrotor.composebase.newslist.basenewslist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget

import cn.com.elrotor.composebase.newslist.basenewslist.composables.LoadMoreIndicator

internal class LoadMoreItemContent(private val viewModel: BaseNewsListViewModel) {
  @Composable
  @ComposableTarget(
    applier = "androidx.compose.ui.UiComposable"
  )
  public fun renderLoadMoreItem(
    scope: LazyGridItemScope
  ) {
    if (viewModel.isModelEnded()) LoadMoreIndicator()
  }

  @Composable
  public operator fun invoke(
    scope: LazyGridItemScope
  ) {
    renderLoadMoreItem(scope)
  }
}
