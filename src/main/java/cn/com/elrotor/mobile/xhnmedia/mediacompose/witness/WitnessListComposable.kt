/*
 * Builds one channel's witness list screen. It gets a WitnessListViewModel held by the host
 * activity under a key built from the channel's classID, so each channel keeps its own list model.
 * Tips receives the view status, refresh action and error message and wraps the content. Inside,
 * SwipeRefreshLayout handles pull-to-refresh around the grid, and LoadMoreListHandler watches the
 * same grid state to ask for the next page. filterWitnesses keeps only the Witness entries from a
 * mixed model list.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.newslist.basenewslist.composables.LoadMoreListHandler
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.composebase.tips.Tips
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.home.WitnessChannelViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list.WitnessListViewModel

@Composable
fun WitnessListComposable(channelViewModel: WitnessChannelViewModel) {
    // The cast throws if the composition is not hosted directly by an AppCompatActivity.
    val activity = LocalContext.current as AppCompatActivity
    val viewModel = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory {
            // ViewModelProvider calls the factory only when nothing is stored under the key yet,
            // so later recompositions reuse the same model.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // When classID is null the model gets an empty string, while the key below becomes
                // WitnessListViewModel_null.
                return WitnessListViewModel(channelViewModel.classID ?: "") as T
            }
        }).get("WitnessListViewModel_${channelViewModel.classID}",WitnessListViewModel::class.java)
    val context = LocalContext.current

    // The same grid state goes to the grid content and to LoadMoreListHandler, so the handler
    // reads the real scroll position.
    val state = rememberLazyGridState()

    Tips(
        viewModel.viewStatus, viewModel::refresh, viewModel::apiErrorMessage
    ) {

        SwipeRefreshLayout(
            isRefreshing = viewModel.isRefreshing(),
            onRefresh = viewModel::refresh,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            refreshHeader = ComposableSingletons.WitnessListComposableKt.refreshHeaderLambda,
            content = { WitnessListComposableWitnessListComposableClosure3x2(viewModel, state, context, channelViewModel)() }
        )

        // 加载更多
        LoadMoreListHandler(
            state = state,
            onLoadMore = WitnessListComposableWitnessListComposableClosure3x3x1(viewModel)
        )
    }
}

/**
 * Keeps input order and returns a new list, which is empty for empty input; for example, [Witness
 * a, other b, Witness c] gives [a, c].
 */
fun filterWitnesses(dataList: List<BaseViewModel>): ArrayList<Witness> {
    val data = ArrayList<Witness>()
    dataList.forEach {
        if (it is Witness) data.add(it)
    }
    return data
}
