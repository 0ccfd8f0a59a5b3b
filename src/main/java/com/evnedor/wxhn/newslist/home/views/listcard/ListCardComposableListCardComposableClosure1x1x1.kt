/*
 * Handles the card's "more" tap: it loads INewsService via VocServiceLoader, opens the hot search
 * with "hour24", then records the "24hot_card_more" event. invoke delegates, so the object works
 * as () -> Unit.
 */
package com.evnedor.wxhn.newslist.home.views.listcard

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.services.xhnnews.INewsService
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

internal object ListCardComposableListCardComposableClosure1x1x1 : Function0<Unit> {
    fun onMoreClick() {
        VocServiceLoader.load(INewsService::class.java).openHot24Search("hour24")
        Monitor.getInstance().onEvent("24hot_card_more")
    }
    override fun invoke() {
        onMoreClick()
    }
}
