/*
 * Handles the play button by choosing a player action from the current play-state code.
 */
package cn.com.elrotor.speech.audiodetail

import cn.com.elrotor.mobile.common.services.SPIInstance
import kotlin.jvm.functions.Function0

internal object AudioDetailActivityContentClosure1x1x7x2 : Function0<Unit> {
    override fun invoke() {
        val service = SPIInstance.audioPlayerService ?: return
        // Any state other than 0, 1 or 2, or a missing service, leaves playback untouched.
        when (service.getPlayState().value) {
            0 -> {
                //点击播放
                service.togglePlayback()
            }
            1 -> {
                //点击暂停
                service.pause()
            }
            2 -> {
                //点击暂停中继续播放
                service.resume()
            }
        }
    }
}
