/*
 * Fills a lazy staggered grid from the view model's data list: each entry becomes a single-lane
 * item whose content is built by a separate closure given the index, the entry and the owning
 * composable, and one full-width footer item follows the entries.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import cn.com.elrotor.composebase.dimen.sp
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dp

/**
 * 瀑布流专题网格内容：每条数据一项，末尾为加载提示
 */
@OptIn(ExperimentalFoundationApi::class)
internal class ZhuantiMoreActivityComposableZhuantiWaterFallContentClosure2x1(
    private val composable: ZhuantiMoreActivityComposable
) : (LazyStaggeredGridScope) -> Unit {

    override fun invoke(scope: LazyStaggeredGridScope) {
        // Reads dataList when invoke runs, so the item count equals the list size at that moment;
        // an empty list yields only the footer.
        composable.viewModel.dataList.forEachIndexed { index, baseComposableModel ->
            scope.item(
                span = StaggeredGridItemSpan.SingleLane,
                content = ZhuantiMoreActivityComposableZhuantiWaterFallContentClosure2x1x1x1(
                    index,
                    baseComposableModel,
                    composable
                )
            )
        }
        //加载更多提示，占满整行
        scope.item(span = StaggeredGridItemSpan.FullLine) {
            // The footer text is drawn only when isModelEnded() returns true; otherwise the footer
            // item is still added but stays empty.
            if (composable.viewModel.isModelEnded()) {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    VocText(
                        "加载中，请稍候...",
                        Modifier.padding(13.dp),
                        color = Color.Gray,
                        fontSize = sp(14)
                    )
                }
            }
        }
    }
}
