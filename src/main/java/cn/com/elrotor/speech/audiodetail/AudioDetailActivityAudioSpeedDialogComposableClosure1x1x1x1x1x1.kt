package cn.com.elrotor.speech.audiodetail

import cn.com.elrotor.mobile.common.services.SPIInstance

/**
 * Applying the speed is a no-op when SPIInstance.audioPlayerService is null.
 */
internal class AudioDetailActivityAudioSpeedDialogComposableClosure1x1x1x1x1x1(private val speed: Float) : Function0<Unit> {

    fun applySpeed() {
        SPIInstance.audioPlayerService?.setSpeed(speed)
    }

    override fun invoke() = applySpeed()
}
