/*
 * A stateless callback that resets the controls of the instance returned by
 * VideoHomePlayer.getInstance() whenever invoked.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay

import cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose.VideoHomePlayer

internal object VideoPlayerHomeComposableV1VideoPlayerHomeComposableV1Closure4 : () -> Unit {
    override fun invoke() {
        VideoHomePlayer.getInstance().resetControls()
    }
}
