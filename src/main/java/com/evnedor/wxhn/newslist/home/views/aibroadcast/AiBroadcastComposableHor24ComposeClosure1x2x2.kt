/*
 * Click action that calls openAiBroadcast on the news service with no argument.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import cn.com.elrotor.mobile.common.services.SPIInstance

internal object AiBroadcastComposableHor24ComposeClosure1x2x2 : () -> Unit {
    override fun invoke() {
        SPIInstance.newsService.openAiBroadcast()
    }

}
