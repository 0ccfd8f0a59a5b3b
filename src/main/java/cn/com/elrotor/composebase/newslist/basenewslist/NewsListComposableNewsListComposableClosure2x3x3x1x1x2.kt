/*
 * Draws one lazy grid item by passing its model to the caller's wrapper together with
 * ComposableSingletons.gridItemDispatch. The wrapper decides how and whether dispatch runs for
 * that model.
 */
package cn.com.elrotor.composebase.newslist.basenewslist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

internal class NewsListComposableNewsListComposableClosure2x3x3x1x1x2(
    private val wrapper: @Composable (model: BaseComposableModel, dispatch: @Composable (model: BaseComposableModel) -> Unit) -> Unit,
    private val model: BaseComposableModel
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        wrapper(model, ComposableSingletons.gridItemDispatch)
    }
}
