/*
 * Shows the reporters of one district or county: a ReportListViewModel is created or reused per
 * area, its id is kept current, and the screen switches between the shared list and an empty-state
 * image. While the view model's dataList is empty, the image is shown, and tapping it asks the
 * view model to refresh.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.list

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import cn.com.elrotor.composebase.newslist.commonlist.CommonListComposable
import cn.com.elrotor.composebase.theme.AppTheme
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterAreaItemViewModel

/**
 * 单个区县有效记者列表
 */
@Composable
fun ReportListComposable(areaData: ReporterAreaItemViewModel, position: Int){
    // The key gives each area its own view model in the store, so areas do not share list state;
    // for example, an id of 12 gives "ReportList_12".
    val key = "ReportList_" + areaData.id
    // The factory runs only when no view model exists under this key, so areaData.id and position
    // are read once, at creation.
    val viewModel = viewModel<ReportListViewModel>(
        key = key,
        factory = object : ViewModelProvider.Factory {
            // The unchecked cast is guarded by the isAssignableFrom test just below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(ReportListViewModel::class.java)) {
                    return ReportListViewModel(areaData.id, position) as T
                }
                // This factory builds only ReportListViewModel; a request for any other class
                // fails with this exception.
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        }
    )
    // This re-runs whenever a different areaData value arrives, so the existing view model is told
    // the current id.
    LaunchedEffect(areaData){
        viewModel.updateAreaId(areaData.id)
    }
    AppTheme {
        //有数据
        if (viewModel.dataList.isNotEmpty()){
            CommonListComposable(viewModel)
        }else{
            //无数据
            Box(modifier = Modifier.fillMaxWidth()) {
                VocAsyncImage(
                    R.mipmap.ic_no_reporter_bg,
                    modifier = Modifier
                        .width(83.x)
                        .height(106.x)
                        .align(Alignment.Center)
                        .noAnimateClick { viewModel.refresh() }
                )
            }
        }
    }
}
