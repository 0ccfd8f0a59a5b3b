/*
 * When invoked, asks the shared news service to open 24-hour news.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import cn.com.elrotor.mobile.common.services.SPIInstance

internal object AiBroadcastComposableV1Hor24ComposeV1Closure1x3x1 : Function0<Unit> {
    override fun invoke() {
        SPIInstance.newsService.open24HourNews()
    }
}
