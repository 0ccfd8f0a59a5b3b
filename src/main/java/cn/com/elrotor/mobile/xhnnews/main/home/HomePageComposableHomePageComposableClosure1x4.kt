/*
 * Registers three RxBus handlers in the builder's subscriber map, keyed by event class, each
 * forwarding to the view model: smart-card submit, smart-card tab change, and main-page show,
 * which opens the news pop-up.
 */
package cn.com.elrotor.mobile.xhnnews.main.home

import cn.com.elrotor.composebase.rxbus.SubscriptionBuilder
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.rxbusevent.MainPageShowEvent
import cn.com.elrotor.mobile.common.rxbusevent.SmartCardChangeTab
import cn.com.elrotor.mobile.xhnnews.smartcard.event.SmartCardSubmitEvent

/**
 * RxBus事件处理器注册器
 */
internal class HomePageComposableHomePageComposableClosure1x4(
    private val model: HomePageViewModel
) : (SubscriptionBuilder) -> Unit {
    override fun invoke(subscriptionBuilder: SubscriptionBuilder) {
        // Handlers are stored as (Any) -> Unit, so each one casts the event back to its key's
        // type; an entry under the wrong key would throw ClassCastException.
        subscriptionBuilder.subscribers[SmartCardSubmitEvent::class.java] = { event: Any ->
            event as SmartCardSubmitEvent
            model.handleSmartCardSubmit()
        }

        // Only this handler passes the event itself on; the other two use it just as a signal.
        subscriptionBuilder.subscribers[SmartCardChangeTab::class.java] = { event: Any ->
            event as SmartCardChangeTab
            model.handleSmartCardChangeTab(event)
        }

        subscriptionBuilder.subscribers[MainPageShowEvent::class.java] = { event: Any ->
            event as MainPageShowEvent
            model.showNewsPopUp()
        }
    }
}
