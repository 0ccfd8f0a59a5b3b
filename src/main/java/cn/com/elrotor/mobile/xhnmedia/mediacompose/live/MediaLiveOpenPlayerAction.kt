/*
 * Click handler that opens the entry's playerPageUrl through SPIInstance.umengService, passing the
 * application instance as context.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel

internal class MediaLiveOpenPlayerAction(private val model: LiveListViewModel) : () -> Unit {
    override fun invoke() {
        SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, model.playerPageUrl)
    }
}
