/*
 * Composable body that draws the focus list as a single-column lazy grid, or the activity's
 * empty-state content when the view model holds no items. Before drawing, it hands the passed grid
 * state to the view model. Each cell is keyed by the item's key plus its position, and one footer
 * cell follows the items.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel

internal class XinHuNanHaoFocusListActivityFocusListClosure4x2(
    private val activity: XinHuNanHaoFocusListActivity,
    private val state: LazyGridState,
) {
    @Composable
    operator fun invoke() {
        val viewModel = activity.viewModel
        // This is set again on every recomposition, so the view model reads and drives the same
        // scroll position the grid uses.
        viewModel.scrollState = state
        if (activity.viewModel.dataList.isNotEmpty()) {
            // Single column: one cell spanning the whole available width
            LazyVerticalGrid(
                columns = object : GridCells {
                    // Returns one size equal to the full width, so every row holds one item; for
                    // example, 1080 px available gives [1080].
                    override fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> =
                        listOf(availableSize)
                },
                state = state
            ) {
                val list = activity.viewModel.dataList
                items(
                    count = list.size,
                    key = { index ->
                        list[index].let {
                            "${it.lazyColumnItemsKey}::$index"
                        }
                    },
                    itemContent = { index ->
                        FocusItemComposable(
                            item = (list[index] as XinHuNanHaoRecommendItemViewModel),
                            type = activity.type
                        )
                    }
                )
                item {
                    // The footer cell is always added, but its text only appears while
                    // isModelEnded() returns true.
                    if (activity.viewModel.isModelEnded()) {
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            VocText(text = "加载中，请稍候...", modifier = Modifier.padding(x(13)), color = Color.Gray, fontSize = sp(14))
                        }
                    }
                }
            }
        } else {
            activity.EmptyFocusComposable()
        }

    }
}
