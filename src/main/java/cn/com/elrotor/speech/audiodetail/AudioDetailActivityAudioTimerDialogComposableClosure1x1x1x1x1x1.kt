/*
 * Sets the player's timer mode to the chosen minutes and then posts an AudioTimerEvent. If there
 * is no audio player service, only the event is posted.
 */
package cn.com.elrotor.speech.audiodetail

import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.rxbusevent.AudioTimerEvent
import cn.com.elrotor.mobile.common.services.SPIInstance

internal class AudioDetailActivityAudioTimerDialogComposableClosure1x1x1x1x1x1(
    private val minutes: Int
) : Function0<Unit> {
    override fun invoke() {
        SPIInstance.audioPlayerService?.getTimerMode()?.value = minutes

        RxBus.getInstance().post(AudioTimerEvent())
    }
}
