/*
 * Zero-argument click action that calls openAiBroadcast on the news service with no argument.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import cn.com.elrotor.mobile.common.services.SPIInstance

internal object AiBroadcastComposableAiBroadcastComposableClosure1x2x1 : () -> Unit {
    override fun invoke() {
        SPIInstance.newsService.openAiBroadcast()
    }

}
