/*
 * Posts two bus events in a fixed order on each call: a SmartCardChangeTab with "1", then a
 * NewsIndicatorChangeTab with 0.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.home

import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.rxbusevent.NewsIndicatorChangeTab
import cn.com.elrotor.mobile.common.rxbusevent.SmartCardChangeTab

internal object SmartCardPageComposableSmartCardTabRowComposableClosure1x1 : () -> Unit {
    override fun invoke() {
        RxBus.getInstance().post(SmartCardChangeTab("1"))
        RxBus.getInstance().post(NewsIndicatorChangeTab(0))
    }
}
