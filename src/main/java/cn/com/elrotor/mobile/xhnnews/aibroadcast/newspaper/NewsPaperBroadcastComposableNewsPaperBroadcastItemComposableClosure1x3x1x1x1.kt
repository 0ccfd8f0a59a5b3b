/*
 * Click handler for one broadcast row: it starts audio over the full broadcast list from the
 * clicked item's position, then logs a click event.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.newspaper

import android.content.Context
import android.util.Pair


import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

internal class NewsPaperBroadcastComposableNewsPaperBroadcastItemComposableClosure1x3x1x1x1(
    private val context: Context,
    private val list: List<AiBroadcastViewModel>,
    private val item: AiBroadcastViewModel,
    private val model: NewsPaperBroadcastItemViewModel
) : () -> Unit {

    override fun invoke() {
        onItemClick()
    }

    private fun onItemClick() {
        // indexOf gives -1 if the item is absent, and with no audio service, playback is skipped
        // but the event is still logged.
        SPIInstance.audioPlayerService?.startAudio(context, list, list.indexOf(item))

        Monitor.getInstance().onEvent(
            "ai_broadcast_item_click",
            Monitor.buildParams(
                Pair("type", "示例电子报"),
                Pair("title", model.id + model.name)
            )
        )
    }
}
