/*
 * Opens the topic through the news service, passing its tid and title, and null for the three
 * remaining arguments.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardTopic

internal class ItemZhuantiCardComposableZhuanTiCardClosure1x1x1(
    private val topic: SmartCardTopic,
) : Function0<Unit> {
    override fun invoke() {
        SPIInstance.newsService.openZhuanti(
            topic.tid,
            topic.title,
            null,
            null,
            null
        )
    }
}
