package cn.com.elrotor.mobile.xhnnews.xinhunanhao.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus

@OptIn(ExperimentalFoundationApi::class)
internal class XinHuNanHaoHomeComposableXinHuNanHaoHomeComposableClosure1x2x1x1(
  private val lifecycleEvent: State<Lifecycle.Event>,
  private val visible: MutableState<Boolean>,
  private val page: Int,
  private val pagerState: PagerState,
) : () -> ComposableStatus {
  // Resumed only while the host is active, visible and this page is the pager's current one
  override fun invoke(): ComposableStatus {
    // A paused, stopped or destroyed host pauses every page whatever its visibility; all other
    // events fall through.
    when {
      lifecycleEvent.value == Lifecycle.Event.ON_DESTROY -> return ComposableStatus.ON_PAUSED
      lifecycleEvent.value == Lifecycle.Event.ON_PAUSE -> return ComposableStatus.ON_PAUSED
      lifecycleEvent.value == Lifecycle.Event.ON_STOP -> return ComposableStatus.ON_PAUSED
      else -> {}
    }
    if (visible.value) {
      // Only the page equal to pagerState.currentPage resumes, so at most one page per pager is resumed.
      if (page == pagerState.currentPage) {
        return ComposableStatus.ON_RESUMED
      } else {
        return ComposableStatus.ON_PAUSED
      }
    }
    // A hidden page stays paused even when it is the pager's current one.
    return ComposableStatus.ON_PAUSED
  }
}
