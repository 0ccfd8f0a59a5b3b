/*
 * Suspend callback that requests the next page when the staggered grid is scrolled near the end of
 * the view model's data list.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

import com.huawei.secure.android.common.util.LogsUtil

import kotlinx.coroutines.CoroutineScope

internal class ZhuantiMoreActivityComposableZhuantiWaterFallContentClosure3(
    private val listState: LazyStaggeredGridState,
    private val composable: ZhuantiMoreActivityComposable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listState.firstVisibleItemIndex
        LogsUtil.d("LoadMoreListHandler1", "viewModel.loadNextPage()")
        // For example, a first visible index of 8 plus 5 visible items gives 13, which meets a
        // 15-entry list's threshold of 13, so loadNextPage() runs.
        val visibleItemCount =
            (listState.firstVisibleItemIndex + listState.layoutInfo.visibleItemsInfo.size)
        //接近列表底部时加载下一页
        if (visibleItemCount >= composable.viewModel.dataList.size - 2) {
            composable.viewModel.loadNextPage()
        }
    }
}
