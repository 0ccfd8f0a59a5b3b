/*
 * Shows a model's data list as a scrolling column, optionally inside pull-to-refresh, or a
 * centered empty-data image when the list has no items. ReporterHomeQuestionListComposable chooses
 * the layout and LoadMoreLazyColumn renders the rows, and both read the same model and
 * LazyListState. Refreshing is driven by the model's isRefreshing() and refresh(), and paging by
 * loadNextPage(), which is called through LoadMoreListHandler.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import cn.com.elrotor.composebase.R
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.newslist.basenewslist.composables.LoadMoreListHandler
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout

/**
 * Draws one row per dataList element, then one trailing item once the model reports it has ended,
 * so a three-element list of an ended model yields four items.
 */
@Composable
fun LoadMoreLazyColumn(
    tempComposableModel: MvvmBaseComposableModel<BaseComposableModel>,
    state: LazyListState = rememberLazyListState()
) {
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(), state = state,
        verticalArrangement = Arrangement.Top
    ) {
        // Count, contentType and item content all index this one list; contentType is the
        // element's runtime class name, so elements of the same class share a type.
        val observeList = tempComposableModel.dataList
        items(
            count = observeList.size,
            contentType = { observeList[it]::class.java.name },
            itemContent = { ReporterHomeQuestionListComposableLoadMoreLazyColumnInvokeInlinedItemsDefaultClosure1x3(
                observeList,
                context
            )(this, it) }
        )
        if (tempComposableModel.isModelEnded()) {
            item(content = ComposableSingletonsReporterHomeQuestionListComposableKt.lambda2)
        }
    }
    // The handler gets the same state as the column, so whatever it decides about calling
    // loadNextPage is based on this column's scroll position.
    LoadMoreListHandler(state) {
        tempComposableModel.loadNextPage()
    }
}

@Composable
fun ReporterHomeQuestionListComposable(
    tempComposableModel: MvvmBaseComposableModel<BaseComposableModel>,
    state: LazyListState = rememberLazyListState(),
    swipeRefresh:Boolean = true,
) {
    // An empty list skips the refresh wrapper entirely, so pull-to-refresh is not offered while
    // only the placeholder image is shown.
    if(tempComposableModel.dataList.isNotEmpty()) {
        if (swipeRefresh) {
            SwipeRefreshLayout(
                isRefreshing = tempComposableModel.isRefreshing(),
                onRefresh = { tempComposableModel.refresh() },
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                refreshHeader = ComposableSingletonsReporterHomeQuestionListComposableKt.lambda1
            ) {
                LoadMoreLazyColumn(tempComposableModel, state)
            }
        } else {
            LoadMoreLazyColumn(tempComposableModel, state)
        }
    } else {
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(id = R.mipmap.tips_no_data),
                contentDescription = "",
                modifier = Modifier
                    .width(x(210))
                    .height(x(210))
                    .align(Alignment.Center),
                contentScale = ContentScale.Fit
            )
        }
    }
}
