/*
 * Composes the full-size scrolling list, with LazyColumn keeping its scroll position in the
 * supplied listState and taking its rows from a FocusListBuilder over the view model.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class XinHuNanHaoFocusListComposableXinHuNanHaoFocusListComposableClosure1x2x3x2(
    private val listState: LazyListState,
    private val viewModel: XinHuNanHaoFocusListViewModel
) {
    @Composable
    operator fun invoke() {
        // A new FocusListBuilder is built on each composition, so rows always reflect the view
        // model's current dataList and end state.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = listState,
            content = FocusListBuilder(viewModel)
        )
    }
}
