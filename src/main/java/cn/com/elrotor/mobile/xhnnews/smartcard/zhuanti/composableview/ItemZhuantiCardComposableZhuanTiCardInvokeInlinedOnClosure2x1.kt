/*
 * Listens for follow-change events. For each event it launches a coroutine in GlobalScope, and
 * copies the event's focused flag into the state only when the event's zhuanTiId equals this
 * topic's tid.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.runtime.MutableState

import cn.com.elrotor.mobile.xhnnews.smartcard.event.SmartCardZhuanTiFocusedChangeEvent
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardTopic

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ItemZhuantiCardComposableZhuanTiCardInvokeInlinedOnClosure2x1(
    private val topic: SmartCardTopic,
    private val state: MutableState<Boolean>,
) : Function1<Any, Unit> {
    override fun invoke(event: Any) {
        // Any event of another type throws ClassCastException here, before a coroutine is
        // launched.
        val it = event as SmartCardZhuanTiFocusedChangeEvent
        GlobalScope.launch {
            if (it.zhuanTiId == topic.tid) {
                state.value = it.focused
            }
        }
    }
}
