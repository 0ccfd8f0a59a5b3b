/*
 * Shows a live frame-rate readout and hosts a news list that refreshes itself when it resumes
 * after a long gap. NewsListComposable first decides whether to schedule that delayed refresh. It
 * then gives the view model a coroutine scope tied to the composition and wraps the list in Tips,
 * which chooses what to show from viewModel.viewStatus.
 * NewsListComposableNewsListComposableClosure2x3 draws the list itself.
 */
package cn.com.elrotor.composebase.newslist.basenewslist

import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.composebase.tips.Tips
import kotlinx.coroutines.delay

@Composable
fun FpsMonitor(modifier: Modifier) {
    // Counts the frames seen since the last sample and goes back to zero on every fifth frame.
    var frameCount by remember { mutableStateOf(0) }
    var fps by remember { mutableStateOf(0) }
    // Holds the frame time of the last sample and starts at 0, so the first reading is measured
    // from zero.
    var lastFrameTime by remember { mutableStateOf(0L) }
    VocText(
        text = "Fps: $fps",
        modifier = modifier.width(60.dp),
        color = Color.Red,
        style = MaterialTheme.typography.bodyMedium
    )
    // Keyed on Unit, so a single loop runs for as long as the monitor stays composed, waking once
    // per frame.
    LaunchedEffect(Unit) {
        while (true) {
            withFrameMillis { frameTimeMillis ->
                frameCount++
                // 每5帧根据耗时计算一次帧率
                if (frameCount == 5) {
                    // Scales five frames over the elapsed milliseconds to one second, so 5 frames
                    // in 83 ms gives 5000 / 83 = 60.
                    fps = (5000 / (frameTimeMillis - lastFrameTime)).toInt()
                    lastFrameTime = frameTimeMillis
                    frameCount = 0
                    fps.toString()
                }
            }
        }
    }
}

/**
 *  @param params: 不提供则用默认配置
 */
@Composable
fun NewsListComposable(
    topPadding: Dp = 0.dp,
    viewModel: BaseNewsListViewModel,
    params: NewsListParams?,
    isVisible: State<ComposableStatus?>,
    tipsContent: (@Composable () -> Unit)? = null,
    lazyColumnItemWrapper: @Composable (model: BaseComposableModel, dispatch: @Composable (model: BaseComposableModel) -> Unit) -> Unit
) {
    isVisible.value.toString()

    // 在onResume时进行判断，如果时间差大于阈值，则刷新
    if (viewModel.lastLoadTime > 0
        && System.currentTimeMillis() - viewModel.lastLoadTime > viewModel.refreshIntervalMillis
        && isVisible.value == ComposableStatus.ON_RESUMED
    ) {
        System.currentTimeMillis() - viewModel.lastLoadTime
        // Keyed on a constant, so one refresh starts half a second after the resume is seen, while
        // lastLoadTime > 0 skips a list that has never loaded.
        LaunchedEffect(true) {
            delay(500)
            viewModel.refresh()
        }
    }
    XhnTheme {
        // The remembered scope is cancelled when this composition leaves, and so are the
        // coroutines launched in it.
        val coroutineScallback = rememberCoroutineScope()
        viewModel.scope = coroutineScallback
        val dataList = viewModel.dataList
        Tips(
            state = viewModel.viewStatus,
            refresh = {
                viewModel.refresh()
            },
            errorMessage = {
                viewModel.apiErrorMessage
            },
            emptyContent = tipsContent,
        ) {
            NewsListComposableNewsListComposableClosure2x3(
                viewModel,
                topPadding,
                isVisible,
                params,
                dataList,
                lazyColumnItemWrapper
            )
        }
    }
}
