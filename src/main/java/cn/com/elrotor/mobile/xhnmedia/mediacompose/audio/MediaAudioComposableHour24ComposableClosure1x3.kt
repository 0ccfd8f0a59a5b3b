/*
 * A fixed no-argument callback that asks the news service to open the AI broadcast with arguments
 * 0 and 0.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio

import cn.com.elrotor.mobile.common.services.SPIInstance

internal object MediaAudioComposableHour24ComposableClosure1x3 : () -> Unit {
    override operator fun invoke() {
        SPIInstance.newsService.openAiBroadcast(0, 0)
    }
}
