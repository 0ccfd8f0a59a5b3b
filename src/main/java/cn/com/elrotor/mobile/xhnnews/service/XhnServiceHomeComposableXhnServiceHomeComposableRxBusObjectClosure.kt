/*
 * Subscriber that RxBus calls with navigation jump events. When the tab id matches, it scrolls the
 * pager inside the given scope to the event's index, but only if that index is within the page
 * list.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.service

import androidx.compose.foundation.pager.PagerState
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.rxbusevent.JumpToNavigationItemPageIndexEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class XhnServiceHomeComposableXhnServiceHomeComposableRxBusObjectClosure(private val scope: CoroutineScope, private val pages: List<String>, private val pagerState: PagerState ) {
    @Subscribe
    fun handleMessageEvent(event : JumpToNavigationItemPageIndexEvent?) {
        // A null event throws here; events with any tabId other than "5" are ignored.
        if(event!!.tabId == "5"){

            scope.launch {
                // Scroll to the requested page if it exists
                if(event.index < pages.size){
                    // With three pages, index 2 scrolls the pager and index 3 does nothing.
                    pagerState.scrollToPage(event.index)
                }
            }
        }
    }
}
