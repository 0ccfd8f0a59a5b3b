/*
 * Page for one focus group. A view model keyed by the group's title holds the list state. If the
 * group has sub-groups, a 78.x-wide side column shows one item for each. Each item gets the
 * children, the group and the list view model, and through them drives the list. Next to it, Tips
 * shows loading or error status from the view model and offers retry. When there is content, a
 * pull-to-refresh list is drawn from the same view model and the remembered scroll state.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.list

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.composebase.tips.Tips
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.XinHuNanHaoFocusGroupViewModel

/**
 * One group's page of the focus home: its sub-groups down the side (when it has any) and the
 * recommended accounts of the selected (sub-)group (once loaded), with pull-to-refresh.
 */
@Composable
fun XinHuNanHaoFocusListComposable(data: XinHuNanHaoFocusGroupViewModel) {
    // The key gives each group title its own view model, which survives recomposition. The view
    // model is built from the title state's current value.
    val listViewModel: XinHuNanHaoFocusListViewModel =
        viewModel(key = "XinHuNanHaoFocusList_${data.title}") { XinHuNanHaoFocusListViewModel(data.titleState.value) }
    // Because this state is remembered out here, not inside Tips, the scroll position is kept
    // while Tips switches between status and content.
    val listState = rememberLazyListState()
    Row(modifier = Modifier.fillMaxSize()) {
        // Without sub-groups there is no side column, and the Tips content takes the whole row.
        if (data.children.isNotEmpty()) {
            LazyColumn(modifier = Modifier.width(78.x).fillMaxHeight()) {
                // There is one item for each child. The generated item closure is invoked with the
                // item scope and the child's index.
                items(
                    data.children.size,
                    itemContent = {
                        XinHuNanHaoFocusListComposableXinHuNanHaoFocusListComposableInvokeInlinedItemsDefaultClosure1x1x4(
                            data.children, data, listViewModel
                        )(this, it)
                    }
                )
            }
        }
        // Retry calls refresh. The error message is read through a lambda, so its current value is
        // used each time it is shown.
        Tips(state = listViewModel.viewStatus, refresh = { listViewModel.refresh() }, errorMessage = { listViewModel.apiErrorMessage }) {
            // The refreshing flag comes from the view model, and the onRefresh closure is built
            // around that same view model.
            SwipeRefreshLayout(
                isRefreshing = listViewModel.isRefreshing(),
                onRefresh = XinHuNanHaoFocusListComposableXinHuNanHaoFocusListComposableClosure1x2x3x1(listViewModel),
                refreshHeader = ComposableSingletons.XinHuNanHaoFocusListComposableKt.`lambda-1`,
                content = { XinHuNanHaoFocusListComposableXinHuNanHaoFocusListComposableClosure1x2x3x2(listState, listViewModel)() }
            )
        }
    }
}
