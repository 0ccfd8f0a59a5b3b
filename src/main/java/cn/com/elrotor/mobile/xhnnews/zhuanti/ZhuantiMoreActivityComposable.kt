/*
 * Shows a screen of zhuanti items: onCreate reads the launch extras into fields and builds a
 * ZhuantiRmtComposableModel, and Body then renders the model's dataList either as a list or as a
 * grid. Both layouts wrap their content in SwipeRefreshLayout, whose refresh calls
 * viewModel.refresh(). Both also attach LoadMoreListHandler to the same scroll state, and its
 * load-more callback calls viewModel.loadNextPage(). The view model receives the composition's
 * coroutine scope and the active scroll state, so onCreate must run before Body composes.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import android.os.Bundle

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.composebase.newslist.basenewslist.composables.LoadMoreListHandler
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.zhuanti.model.ZhuantiRmtComposableModel
import cn.com.elrotor.mobile.xhnnews.zhuanti.utils.ZhuantiUtil

import com.huawei.secure.android.common.util.LogsUtil

import java.util.concurrent.atomic.AtomicReference

class ZhuantiMoreActivityComposable : BaseComposeActivity() {
    /**
     * Assigned in onCreate; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: ZhuantiRmtComposableModel

    /**
     * Filled from the zhuantiPageType extra, defaulting to 0 when absent, which selects the list
     * layout in Body.
     */
    var zhuantiPageType: Int = 0
    var pageTitle: String = ""
    var id: String = ""
    var zhuantiId: String = ""
    var from: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        zhuantiPageType = intent.getIntExtra("zhuantiPageType", 0)
        // Each string extra falls back to "" when missing, so these fields never hold null.
        pageTitle = intent.getStringExtra("title") ?: ""
        id = intent.getStringExtra("id") ?: ""
        zhuantiId = intent.getStringExtra("zhuanti_id") ?: ""
        from = intent.getStringExtra("from") ?: ""

        // Only id and from go into the factory's default arguments, which the model can read
        // through a SavedStateHandle if its constructor takes one.
        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putString("from", from)
        // The key embeds id, so each id gets its own model in this activity's ViewModelStore, and
        // the same instance comes back after a configuration change such as rotation.
        viewModel = ViewModelProvider(
            this,
            SavedStateViewModelFactory(ComposeBaseApplication.instance, this, bundle)
        ).get("ZhuantiActivityCompsable_$id", ZhuantiRmtComposableModel::class.java)

    }

    @Composable
    override fun ActionBar() {
        // The title sits in the Box on top of the Row, so it is centred on the whole bar no matter
        // how wide the back icon is; the weighted Spacer only fills the Row after the icon.
        Box(
            Modifier
                .height(x(41))
                .padding(start = x(13), end = x(13)),
            contentAlignment = Alignment.Center
        ) {
            Row(
                Modifier
                    .height(x(41))
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier
                        .height(x(23))
                        .width(x(23))
                        .align(Alignment.CenterVertically)
                        .clickable(onClick = { this@ZhuantiMoreActivityComposable.finish() }),
                    painter = painterResource(id = R.mipmap.icon_back),
                    contentDescription = "back_btn",
                    contentScale = ContentScale.Inside
                )
                Spacer(
                    modifier = Modifier.weight(1f)
                )

            }
            VocText(
                text = pageTitle,
                color = Color.Black,
                fontSize = sp(15),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
            )
        }
    }

    @Composable
    override fun Body() {
        val scope = rememberCoroutineScope()
        // The scope is reassigned on every recomposition of Body; rememberCoroutineScope cancels
        // it when Body leaves the composition, so work the model launches in it stops then.
        viewModel.scope = scope
        // Page type 0 shows a plain list, any other type a two-column staggered grid
        if (zhuantiPageType == 0) {
            ZhuantiMoreListContent(content = {})
        } else {
            ZhuantiWaterFallContent()
        }
    }

    @Composable
    fun ZhuantiWaterFallContent() {
        // Starts at item 0 with offset 0; this one object is shared by the grid, the view model,
        // the LaunchedEffect and the load-more handler.
        val listState = rememberLazyStaggeredGridState(0, 0)
        SwipeRefreshLayout(
            isRefreshing = viewModel.isRefreshing(),
            onRefresh = { viewModel.refresh() },
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            refreshHeader = { state ->
            })
        {
            viewModel.scrollState = listState
            // While dataList is empty no grid is composed, leaving only the refresh layout on
            // screen.
            if (viewModel.dataList.isNotEmpty()) {
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(2),
                    contentPadding = PaddingValues(
                        horizontal = x(13)
                    ),
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(x(6)),
                    content = ZhuantiMoreActivityComposableZhuantiWaterFallContentClosure2x1(this@ZhuantiMoreActivityComposable)
                )
            }
        }

        // The effect is cancelled and relaunched whenever firstVisibleItemIndex changes; its body
        // is the block object built from listState and this activity.
        LaunchedEffect(
            listState.firstVisibleItemIndex,
            ZhuantiMoreActivityComposableZhuantiWaterFallContentClosure3(listState, this@ZhuantiMoreActivityComposable)
        )

        // Same load-more wiring as the list layout, with an extra debug log before loading the
        // next page.
        LoadMoreListHandler(
            state = listState,
            onLoadMore = {
                LogsUtil.d("LoadMoreListHandler", "viewModel.loadNextPage()")
                viewModel.loadNextPage()
            })
    }

    @Composable
    fun ZhuantiMoreListContent(content: @Composable () -> Unit) {
        val listState = rememberLazyListState(0, 0)
        SwipeRefreshLayout(
            isRefreshing = viewModel.isRefreshing(),
            onRefresh = { viewModel.refresh() },
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            refreshHeader = { state ->

            })
        {
            viewModel.scrollState = listState
            if (viewModel.dataList.isNotEmpty()) {
                // toList() hands the builder a snapshot of dataList; the built list is not
                // remembered, so it is rebuilt on each recomposition of this content and passed to
                // the item block inside an AtomicReference.
                val newList = AtomicReference<List<BaseViewModel>?>(ZhuantiUtil.buildReWenList(dataViewModels = viewModel.dataList.toList()))
                // The interop connection lets this LazyColumn share nested scroll events with a
                // View-based scrolling parent.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(rememberNestedScrollInteropConnection()),
                    state = listState,
                    content = ZhuantiMoreActivityComposableZhuantiMoreListContentClosure2x1(newList, this@ZhuantiMoreActivityComposable)
                )
            }
        }

        // Uses the list state, so load-more here tracks the LazyColumn rather than the grid.
        LoadMoreListHandler(
            state = listState,
            onLoadMore = {
                viewModel.loadNextPage()
            })
    }

}
