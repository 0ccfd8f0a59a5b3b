/*
 * Supplies the pager's per-page content. Each page remembers its own LazyListState and stores it
 * in a shared map keyed by page index, which the scroll-to-top handler reads later. Each page also
 * looks up a view model by its page index and shows it in CommonListComposable.
 */
package cn.com.elrotor.mobile.xiangwen.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.newslist.commonlist.CommonListComposable
import cn.com.elrotor.mobile.xiangwen.home.jingxuan.XiangWenHomeJIngXuanViewModel
import cn.com.elrotor.mobile.xiangwen.home.latestfeedback.LatestFeedbackViewModel
import cn.com.elrotor.mobile.xiangwen.home.reporteraction.ReporterActionViewModel

import java.util.HashMap

@OptIn(ExperimentalFoundationApi::class)
internal fun XiangwenHomeComposableXiangwenHomeComposableClosure5x1x1x1x2(
    lazyListStates: HashMap<Int, LazyListState>
): @Composable PagerScope.(Int) -> Unit = { page ->
    run {
        val listState = rememberLazyListState()
        // This runs on every recomposition, but rememberLazyListState returns the same instance,
        // so the map entry stays stable.
        lazyListStates[page] = listState
        // The current context must be a ViewModelStoreOwner or the cast throws. View models are
        // scoped to that owner, so they outlive recompositions of the page.
        val viewModel = ViewModelProvider(
            LocalContext.current as ViewModelStoreOwner
        ).get(
            when (page) {
                0 -> XiangWenHomeJIngXuanViewModel::class.java
                // Page 2, and any higher index, falls through to ReporterActionViewModel.
                1 -> LatestFeedbackViewModel::class.java
                else -> ReporterActionViewModel::class.java
            }
        ) as MvvmBaseComposableModel<BaseComposableModel>
        // The entry was stored just above, so the lookup finds this page's own state.
        CommonListComposable(
            tempComposableModel = viewModel,
            state = lazyListStates[page]!!,
            false
        )
    }

}
