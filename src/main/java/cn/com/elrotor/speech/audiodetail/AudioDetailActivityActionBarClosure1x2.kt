/*
 * Shares the current item of the audio player service through the share service when this is
 * called as a no-argument function.
 */
package cn.com.elrotor.speech.audiodetail

import android.content.Context
import cn.com.elrotor.mobile.common.services.SPIInstance

class AudioDetailActivityActionBarClosure1x2(private val context: Context) : () -> Unit {
    private fun share() {
        // If the service, its current data or that data's value is null, nothing is shared.
        SPIInstance.audioPlayerService?.getCurrentData()?.value?.apply {
            SPIInstance.shareService.showKotlin(
                context, url,
                title,
                img_url = pic
            )
        }
    }

    override fun invoke() = share()
}
