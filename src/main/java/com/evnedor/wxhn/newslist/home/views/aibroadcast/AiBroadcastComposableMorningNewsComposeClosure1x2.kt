/*
 * Click action that calls openAiBroadcast with the argument 1.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import cn.com.elrotor.mobile.common.services.SPIInstance

internal object AiBroadcastComposableMorningNewsComposeClosure1x2 : () -> Unit {
    override fun invoke() {
        SPIInstance.newsService.openAiBroadcast(1)
    }

}
