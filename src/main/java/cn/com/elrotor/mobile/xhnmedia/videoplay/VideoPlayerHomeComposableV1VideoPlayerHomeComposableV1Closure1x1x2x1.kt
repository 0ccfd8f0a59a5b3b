/*
 * Reads the view model's modelText on every call, so each caller gets its current value, not a
 * snapshot.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay

import cn.com.elrotor.mobile.xhnmedia.videoplay.model.VideoPlayerHomeViewModel

internal class VideoPlayerHomeComposableV1VideoPlayerHomeComposableV1Closure1x1x2x1(
    private val viewModel: VideoPlayerHomeViewModel,
) : () -> String {
    override fun invoke(): String {
        return viewModel.modelText
    }
}
