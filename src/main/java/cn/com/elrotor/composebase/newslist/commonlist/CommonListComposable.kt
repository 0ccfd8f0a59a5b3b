/*
 * Renders a model's data list in a lazy column, inside a status view that retries with refresh,
 * and optionally inside swipe-to-refresh. Each item is drawn by the service registered under its
 * runtime class name. An end row is added once the model reports it has ended. The load-more
 * handler watches the same list state the column uses and asks the model for the next page.
 */
package cn.com.elrotor.composebase.newslist.commonlist

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.newslist.basenewslist.composables.LoadMoreListHandler
import cn.com.elrotor.composebase.newslist.composablemanager.NewsListComposableServiceManager
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.composebase.tips.Tips

@Composable
fun CommonListComposable(
    tempComposableModel: MvvmBaseComposableModel<BaseComposableModel>,
    state: LazyListState = rememberLazyListState(),
    swipeRefresh: Boolean = true,
) {
    // The error message is passed as a lambda, so Tips reads the model's current value when it
    // needs it rather than a value captured at this call.
    Tips(
        state = tempComposableModel.viewStatus,
        refresh = {
            tempComposableModel.refresh()
        },
        errorMessage = { tempComposableModel.apiErrorMessage },
    ) {
        // Both branches build the same column with the same state. Turning swipeRefresh off only
        // removes the pull-to-refresh gesture, and the scroll position is kept.
        if (swipeRefresh) {
            SwipeRefreshLayout(
                isRefreshing = tempComposableModel.isRefreshing(),
                onRefresh = { tempComposableModel.refresh() },
                refreshHeader = `ComposableSingletons$CommonListComposableKt`.`lambda-1`,
                modifier = Modifier.fillMaxWidth().fillMaxHeight()
            ) {
                LoadMoreLazyColumn(tempComposableModel , state)
            }
        } else {
            LoadMoreLazyColumn(tempComposableModel, state)
        }
    }
}

@Composable
fun LoadMoreLazyColumn(tempComposableModel: MvvmBaseComposableModel<BaseComposableModel>, state: LazyListState = rememberLazyListState()) {
    LazyColumn(
        state = state
    ) {
        tempComposableModel.dataList.run {
            // 按组件类名区分内容类型
            items(this, contentType = {
                return@items it::class.java.name
            }) { item ->
                val composableName = item.javaClass.name
                // An item whose class name has no registered service renders nothing, because the
                // safe call skips composeItem when getService returns null.
                NewsListComposableServiceManager.getService(composableName)
                    ?.composeItem(item)
            }
        }

        if (tempComposableModel.isModelEnded()) {
            item(content = `ComposableSingletons$CommonListComposableKt`.`lambda-2`)
        }
    }
    //加载更多处理器
    LoadMoreListHandler(state) {
        tempComposableModel.loadNextPage()
    }
}
