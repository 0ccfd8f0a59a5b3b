/*
 * Click action that calls openAiBroadcast with the argument 2.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import cn.com.elrotor.mobile.common.services.SPIInstance

internal object AiBroadcastComposableEveningNewsComposeClosure1x2 : () -> Unit {
    override fun invoke() {
        SPIInstance.newsService.openAiBroadcast(2)
    }

}
