/*
 * Listens on the RxBus for JumpToNavigationItemPageIndexEvent and moves the pager to the requested
 * page. The pager, the tab list and the coroutine scope are captured at construction. The matching
 * dispose closure unregisters this object, so it must be the instance that was registered.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnmedia.mediacompose.home

import androidx.compose.foundation.pager.PagerState

import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.rxbusevent.JumpToNavigationItemPageIndexEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class MediaHomeComposableMediaHomeComposableRxBusObjectClosure(
  private val scope: CoroutineScope,
  private val tabs: List<String>,
  private val pagerState: PagerState,
) {
  @Subscribe
  public fun handleMessageEvent(event: JumpToNavigationItemPageIndexEvent?) {
    // Only events whose tabId is "3" are handled; every other event is ignored.
    if (event!!.tabId == "3") {
      // scrollToPage suspends, so it runs in the captured scope rather than in the handler.
      scope.launch {
        // Ignore page indexes beyond the available tabs
        if (event.index < tabs.size) {
          // Jumps straight to the page without animation.
          pagerState.scrollToPage(event.index)
        }
      }
    }
  }
}
