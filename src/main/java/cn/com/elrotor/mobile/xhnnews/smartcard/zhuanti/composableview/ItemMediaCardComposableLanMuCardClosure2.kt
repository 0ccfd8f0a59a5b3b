/*
 * Configures a SubscriptionBuilder by putting a handler into its subscribers, keyed by the
 * XinHuNanHaoFocusChangeEvent class. This is the event that the follow handler posts after a
 * successful change.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import cn.com.elrotor.composebase.rxbus.SubscriptionBuilder
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.event.XinHuNanHaoFocusChangeEvent

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** 订阅关注状态变化事件。 */
internal object ItemMediaCardComposableLanMuCardClosure2 : (SubscriptionBuilder) -> Unit {
    /**
     * The cast throws ClassCastException if any other event type reaches this handler.
     */
    override fun invoke(it: SubscriptionBuilder) {
//        收到关注状态变化事件时启动一个空协程。
        it.subscribers[XinHuNanHaoFocusChangeEvent::class.java] = { event ->
            event as XinHuNanHaoFocusChangeEvent
            GlobalScope.launch {

            }
        }
    }
}
