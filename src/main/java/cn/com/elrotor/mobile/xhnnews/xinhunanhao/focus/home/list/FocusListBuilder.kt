/*
 * Builds the LazyColumn content: one row per entry of the view model's dataList, each drawn by
 * RecommendItemContent, then one trailing item once isModelEnded() is true.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.list

import androidx.compose.foundation.lazy.LazyListScope

internal class FocusListBuilder constructor(
    private val viewModel: XinHuNanHaoFocusListViewModel

) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // No key is given, so rows are keyed by position, and the content type resolves to null
        // for every row through NullItemKey.
        p1.items(
            viewModel.dataList.size,
            null,
            ItemOrNullAccessor(NullItemKey, viewModel.dataList)
        ) { RecommendItemContent(viewModel.dataList)(this, it) }
        // The footer is added after the data rows, so it always sits below the last one.
        if (viewModel.isModelEnded()) {
            p1.item(content = ComposableSingletons.XinHuNanHaoFocusListComposableKt.`lambda-2`)
        }
    }

}
