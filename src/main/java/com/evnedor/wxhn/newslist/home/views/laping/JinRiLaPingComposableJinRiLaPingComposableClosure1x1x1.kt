/*
 * Zero-argument click handler that opens JinRiLaPing through SPIInstance's news service.
 */
package com.evnedor.wxhn.newslist.home.views.laping

import cn.com.elrotor.mobile.common.services.SPIInstance

internal object JinRiLaPingComposableJinRiLaPingComposableClosure1x1x1 : () -> Unit {
    override fun invoke() {
        SPIInstance.newsService.openJinRiLaPing()
    }
}
