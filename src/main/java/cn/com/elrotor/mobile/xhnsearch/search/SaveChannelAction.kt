/*
 * Opens a channel through the news service, passing the stored channel's name, id and type; a null
 * channel passes three nulls.
 */
package cn.com.elrotor.mobile.xhnsearch.search

import cn.com.elrotor.mobile.common.preferencefile.bean.OftenChannel
import cn.com.elrotor.mobile.common.services.SPIInstance

internal class SaveChannelAction(private val channel: OftenChannel?) : () -> Unit {
    override fun invoke() {
        SPIInstance.newsService.openChannel(
            channelName = channel?.channelName,
            channelId = channel?.channelId,
            channelType = channel?.channelType,
        )
    }
}
