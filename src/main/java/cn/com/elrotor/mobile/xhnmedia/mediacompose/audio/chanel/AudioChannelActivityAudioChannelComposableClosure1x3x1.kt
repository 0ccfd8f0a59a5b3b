/*
 * Click handler for one list item that starts the player on the activity's item list at that
 * item's position.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.services.SPIInstance

internal class AudioChannelActivityAudioChannelComposableClosure1x3x1(
    private val activity: AudioChannelActivity,
    private val model: AiBroadcastViewModel
) : () -> Unit {
    override fun invoke() {
        playFromList()
    }

    fun playFromList() {
        SPIInstance.audioPlayerService?.startAudio(
            activity,
            activity.viewModel.items,
            activity.viewModel.items.indexOf(model)
        )
    }
}
