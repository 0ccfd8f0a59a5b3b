/*
 * Asks the captured view model to refresh each time this no-argument callback is invoked.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay

import cn.com.elrotor.mobile.xhnmedia.videoplay.model.VideoPlayerHomeViewModel

internal class VideoPlayerHomeComposableV1VideoPlayerHomeComposableV1Closure1x1x1x1(
    private val viewModel: VideoPlayerHomeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
