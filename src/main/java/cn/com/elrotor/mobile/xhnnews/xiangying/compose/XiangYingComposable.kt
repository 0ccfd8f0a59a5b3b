/*
 * Composables for the Xiang Ying screen. The root composable fetches a view model scoped to the
 * hosting activity and wraps its content in a themed pull-to-refresh layout. The banner composable
 * shows the head items in a horizontal pager with a page indicator and a timed effect that
 * restarts on every page or list-status change. The list item composable draws one entry as an
 * image, a quote icon, abstract text and an overlaid tag image, and opens a route when tapped. The
 * same listStatus state object passes from the caller into the banner, where it keys the
 * auto-advance effect.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.compose

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingHeadItem
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingListItem

import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.home.views.banner.BannerIndicator

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ExperimentalFoundationApi
@Composable
fun XiangYingComposable(listStatus: State<ComposableStatus>) {
    // The `as` cast throws ClassCastException if the composition is not hosted by an
    // AppCompatActivity, so this composable can only be used inside one.
    val context = LocalContext.current as AppCompatActivity
    // Because the view model is stored under a fixed key in the activity's ViewModelStore, every
    // recomposition gets back the same instance, even though a new factory is built each time.
    val viewModel: XiangYingComposableViewModel = ViewModelProvider(
        context, SavedStateViewModelFactory(
            ComposeBaseApplication.instance, context, Bundle()
        )
    ).get("XiangYingComposableViewModel", XiangYingComposableViewModel::class.java)
    XhnTheme {
        // The pull-to-refresh header is the shared one of ComposableSingletons; refreshing is
        // driven by viewModel.isRefreshing().
        SwipeRefreshLayout(
            isRefreshing = viewModel.isRefreshing(),
            onRefresh = XiangYingComposableXiangYingComposableClosure1x1(viewModel),
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            refreshHeader = ComposableSingletons.refreshHeader,
            content = { XiangYingComposableXiangYingComposableClosure1x2(viewModel, listStatus)() }
        )
    }
}

@ExperimentalFoundationApi
@Composable
fun XiangYingBannerComposable(item:XiangYingHeadItem,listStatus: State<ComposableStatus>) {
    // The item count is handed to both the page content and the indicator, so both work from the
    // same size.
    val itemCount = item.dataList.size
    val context = LocalContext.current

    val coroutineScope = rememberCoroutineScope()
    // Starting at a multiple of the item count lets the user swipe backwards from the first page,
    // and the start page is a whole number of cycles in. For example, 5 items give initial page
    // 50000, and 50000 mod 5 is 0. An empty list starts at page 0.
    val initialPage = (if (item.dataList.size > 0) item.dataList.size * 10000 else 0)
    // The page count does not depend on the item count, so the pager reports Integer.MAX_VALUE
    // pages whatever the list size is.
    val pagerState = rememberPagerState(initialPage = initialPage) { Integer.MAX_VALUE }
    // The LaunchedEffect below is keyed on currentPage and listStatus.value. Each page change or
    // status change cancels the pending 3500 ms delay and starts a new one, so a manual swipe
    // resets the timer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 10.dp,
                bottom = 10.dp
            )
    ) {
        // The 30 dp horizontal content padding leaves part of each neighbouring card visible at
        // the edges, with 4 dp between cards.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            contentPadding = PaddingValues(horizontal = 30.dp),
            pageSpacing = 4.dp
        ) { page ->
            Card(
                Modifier
                    .fillMaxSize()
                    .graphicsLayer(XiangYingComposableXiangYingBannerComposableClosure1x1x1x1(pagerState, page)),
                content = { XiangYingComposableXiangYingBannerComposableClosure1x1x2(item, page, itemCount, context)(this) }
            )
        }


        // The indicator reads the same pagerState as the pager, so it follows both swipes and
        // timed advances.
        BannerIndicator(
            pagerState,
            itemCount,
            Modifier
                .padding(top = 5.dp)
                .height(20.dp)
                .align(Alignment.CenterHorizontally)
        )
    }

    // Restarted whenever the current page or the list status changes
    LaunchedEffect(key1 = Unit, key2 = pagerState.currentPage, key3 = listStatus.value, block = {
        delay(3500)
        coroutineScope.launch(block = XiangYingComposableXiangYingBannerComposableClosure2x1(listStatus, pagerState))
    })
}

/**
 * Renders one list entry and opens the entry's router target on tap.
 */
@Composable
fun XiangYingListItemCompose(
    data: XiangYingListItem
) {
    // TopStart alignment stacks the Column and the tag image from the top-left corner. The tag
    // image is declared later, so it draws on top of the picture.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The router call uses the application instance rather than the local composition
                // context.
                IntentUtil.startRouter(
                    ComposeBaseApplication.instance, data.toRouter()
                )
            }
    ) {
        Column(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
        ) {
            // The cover image is cropped to fill a fixed 168 dp height with 10 dp rounded corners.
            VocAsyncImage(
                model = data.picUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(168.dp)
                    .clip(RoundedCornerShape(10.dp)),
                contentScale = ContentScale.Crop
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp)
            ) {
                // The quote icon is a local mipmap resource loaded through coil at a fixed 14 dp
                // square.
                AsyncImage(
                    model = R.mipmap.icon_xiangying_yinhao,
                    contentDescription = null,
                    modifier = Modifier
                        .width(14.dp)
                        .height(14.dp),
                )
                Row(
                    Modifier,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // With two or more characters, the first character is shown at 18 sp and the
                    // rest at 12 sp, bottom-aligned. For example, "Hello" becomes "H" large
                    // followed by "ello" small. Text of zero or one character falls to the else
                    // branch and is shown whole at 12 sp.
                    if (data.absContent.length >= 2) {
                        VocText(
                            data.absContent.substring(0, 1),
                            color = Color.Black,
                            fontSize = 18.sp
                        )
                        // The 1 dp bottom padding shifts the small text relative to the large
                        // first character. maxLines = 1 keeps the rest of the abstract on a single
                        // line.
                        VocText(
                            data.absContent.substring(1,data.absContent.length),
                            modifier = Modifier.padding(bottom = 1.dp),
                            color = Color.Black,
                            fontSize = 12.sp,
                            maxLines = 1
                        )
                    }else{
                        // Unlike the split branch, this branch sets no maxLines limit.
                        VocText(
                            data.absContent,
                            color = Color.Black,
                            fontSize = 12.sp
                        )
                    }
                }

            }
        }

        // The tag image sits 12 dp below the top edge at 48 by 16 dp, over the left side of the
        // cover image.
        AsyncImage(
            model = data.tagPic,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 12.dp)
                .width(48.dp)
                .height(16.dp)
        )
    }
}
