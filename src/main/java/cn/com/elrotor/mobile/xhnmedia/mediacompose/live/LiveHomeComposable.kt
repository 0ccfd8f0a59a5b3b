/*
 * Builds the live-broadcast home screen in Compose. LiveHomeComposable takes a view model from the
 * hosting context's ViewModelStore, pads below the system bars plus a content offset, and wraps
 * everything in status tips and a pull-to-refresh layout driven by that model.
 * MediaLiveContentComposable reads the model's preModel, ingModel and offModel lists into a
 * two-column lazy grid and hands the grid state to LoadMoreListHandler, which calls loadNextPage
 * on the same model. TitleLabelComposable and MediaLiveTitleComposable are small title rows.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.composebase.newslist.basenewslist.composables.LoadMoreListHandler
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.composebase.tips.Tips
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.mediacompose.home.contentOffset
import cn.com.elrotor.mobile.xhnmedia.mediacompose.home.getSystemBarsPadding
import cn.com.elrotor.mobile.xhnmedia.mediacompose.live.model.LiveHomeComposeViewModel

@Composable
fun LiveHomeComposable() {
    // The context must be a ViewModelStoreOwner or the cast throws; the model is scoped to that
    // owner, so every recomposition gets the same instance.
    val viewModel: LiveHomeComposeViewModel =
        ViewModelProvider(LocalContext.current as ViewModelStoreOwner)[LiveHomeComposeViewModel::class.java]
    Box(modifier = Modifier
        .padding(top = getSystemBarsPadding() + contentOffset.dp)
    ) {
        // Tips gets the model's status, refresh as its retry action, and a lambda so errorMessage
        // is read only when Tips calls it.
        Tips(
            viewModel.status,
            { viewModel.refresh() },
            { viewModel.errorMessage }
        ) {
            // isRefreshing is read from the same model that onRefresh is built from.
            SwipeRefreshLayout(
                isRefreshing = viewModel.isRefreshing,
                refreshHeader = ComposableSingletons.lambda_1,
                onRefresh = LiveHomeComposableLiveHomeComposableClosure1x3x1(viewModel),
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                content = { LiveHomeComposableLiveHomeComposableClosure1x3x2(viewModel)() }
            )
        }
    }
}

@Composable
fun MediaLiveContentComposable(tempComposableModel: LiveHomeComposeViewModel) {
    val lazyGridState = rememberLazyGridState()
    // Two fixed columns: on a 360dp-wide screen, 360 minus 26 of padding minus the 6dp gap leaves
    // 328, so each cell is 164dp.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = lazyGridState,
        contentPadding = PaddingValues(horizontal = 13.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Sections spanning maxLineSpan fill the whole row, two cells here, and are skipped
        // entirely when their list is empty.
        if (tempComposableModel.preModel.dataList.isNotEmpty()) {
            item(
                span = { GridItemSpan(maxLineSpan) },
                content = { LiveHomeComposableMediaLiveContentComposableClosure1x2(tempComposableModel)(this) }
            )
        }
        if (tempComposableModel.ingModel.dataList.isNotEmpty()) {
            item(
                span = { GridItemSpan(maxLineSpan) },
                content = { LiveHomeComposableMediaLiveContentComposableClosure1x4(tempComposableModel)(this) }
            )
        }
        if (tempComposableModel.offModel.dataList.isNotEmpty()) {
            // The review heading appears only when offModel has data; with an empty list the items
            // call below adds nothing.
            item(span = { GridItemSpan(maxLineSpan) }) {
                TitleLabelComposable(title = "直播回顾")
            }
        }
        // 直播回顾列表
        val dataList = tempComposableModel.offModel.dataList
        // Key and span are null, so each review entry takes one cell and two share a row; five
        // entries make three rows, the last half filled.
        items(
            dataList.size,
            null,
            null,
            LiveHomeComposableMediaLiveContentComposableInvokeInlinedItemsDefaultClosure1x4({ null }, dataList),
            { i -> LiveHomeComposableMediaLiveContentComposableInvokeInlinedItemsDefaultClosure1x5(dataList)(this, i) }
        )
        //加载中显示loading
        if (tempComposableModel.isLoadingMore)
            // Added last, so the spinner sits below all review items across the full row while
            // isLoadingMore is true.
            item(span = { GridItemSpan(maxLineSpan) }) { CircularProgressIndicator() }
    }

    //LazyGridState加载更多实现
    LoadMoreListHandler(
        state = lazyGridState,
        onLoadMore = { tempComposableModel.loadNextPage() }
    )
}

/**
 * 直播回顾标题
 */
@Composable
private fun TitleLabelComposable(modifier: Modifier = Modifier, title: String) {
    // The caller's modifier is applied after fillMaxWidth; the Text wraps its content, so the
    // label stays at the Box's start.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
    ) {
        // Background comes before padding, so the 2dp and 6dp padding lies inside the grey rounded
        // area.
        Text(
            text = title, fontSize = 8.sp, color = Color(0xFFFFFFFF), modifier = Modifier
                .wrapContentWidth()
                .background(Color(0xFFCCCCCC), RoundedCornerShape(2.dp))
                .padding(vertical = 2.dp, horizontal = 6.dp), textAlign = TextAlign.Center
        )
    }
}

/**
 * 标题行，subtitle非空时显示可点击的副标题和箭头
 */
@Composable
fun MediaLiveTitleComposable(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String = "",
    onClick: () -> Unit = {}
) {
    // The title's weight of 1f takes all free width, pushing any subtitle row to the end.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 7dp icon with a 3dp gap before the title.
        VocAsyncImage(
            model = R.mipmap.icon_title,
            modifier = Modifier
                .padding(end = 3.dp)
                .size(7.dp),
            contentDescription = null
        )
        VocText(
            text = title,
            modifier = Modifier.weight(weight = 1f),
            fontSize = 15.sp,
            color = Color.Black,
            fontWeight = FontWeight.Bold
        )
        // With the default empty subtitle, no clickable area is built and onClick can never run.
        if (subtitle.isNotEmpty()) {
            // Only the subtitle text and arrow respond to clicks, not the whole row.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.noAnimateClick { onClick() },
            ) {
                VocText(subtitle, fontSize = 12.sp, color = "#545454".colorFromHex())
                VocAsyncImage(
                    model = R.mipmap.icon_live_arrow,
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .width(5.dp)
                        .height(8.dp),
                    contentDescription = null
                )
            }
        }
    }
}
