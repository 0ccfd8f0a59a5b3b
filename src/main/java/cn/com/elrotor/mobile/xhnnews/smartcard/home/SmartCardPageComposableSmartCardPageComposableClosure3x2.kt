/*
 * Registers a handler for SmartCardSubmitEvent on the given subscription builder. Each event first
 * calls model.refresh(), then starts two independent coroutines in the captured scope. One scrolls
 * the pager to the recommended category and the other raises isSelected for two seconds; nothing
 * orders one against the other.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.xhnnews.smartcard.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.rxbus.SubscriptionBuilder
import cn.com.elrotor.mobile.xhnnews.smartcard.event.SmartCardSubmitEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SmartCardPageComposableSmartCardPageComposableClosure3x2(
    private val model: SmartCardPageViewModel,
    private val scope: CoroutineScope,
    private val state: PagerState,
    private val isSelected: MutableState<Boolean>
) : (SubscriptionBuilder) -> Unit {
    override fun invoke(subscriptionBuilder: SubscriptionBuilder) {
        subscriptionBuilder.on<SmartCardSubmitEvent> {
            model.refresh()
            scope.launch {
                // 滑动到推荐分类的Tab
                val position = model.dataList.indexOfFirst { it.getClassifyType() == SmartCardClassifyType.RECOMMEND }
                // indexOfFirst returns -1 when no entry has the RECOMMEND type, and in that case
                // the pager is left where it is.
                if (position != -1) {
                    state.scrollToPage(position)
                }
            }
            scope.launch {
                // 闪动被选中的tab
                isSelected.value = true
                // If a second event arrives within 2000 ms it sets the flag true again, but the
                // earlier coroutine still clears it at its own deadline.
                delay(2000)
                isSelected.value = false
            }
        }
    }
}
