/*
 * Plays model at its position in list through the player service, or does nothing if that service
 * is null.
 */
package cn.com.elrotor.speech.audiodetail

import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.services.SPIInstance

class AudioDetailActivityAudioListDialogComposableClosure1x1x1x1x1(
    private val activity: AudioDetailActivity,
    private val list: List<AiBroadcastViewModel>,
    private val model: AiBroadcastViewModel
) : () -> Unit {
    private fun playItem() {
        // indexOf matches by equals, so the index of the first equal entry is used.
        SPIInstance.audioPlayerService?.playAt(activity, list.indexOf(model))
    }

    override fun invoke() = playItem()
}
