/*
 * Asks the shared news service to open push news, passing a fixed label.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import cn.com.elrotor.mobile.common.services.SPIInstance

internal object AiBroadcastComposableV1EveningNewsComposeV1Closure1x3 : Function0<Unit> {
    override fun invoke() {
        SPIInstance.newsService.openPushNews("要闻推送")
    }
}
