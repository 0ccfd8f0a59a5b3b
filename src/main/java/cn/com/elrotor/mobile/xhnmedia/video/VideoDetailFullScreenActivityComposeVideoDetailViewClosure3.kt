/*
 * Callback that hides the menu of the shared VideoDetailPlayer instance each time it runs.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose.VideoDetailPlayer

internal object VideoDetailFullScreenActivityComposeVideoDetailViewClosure3 : () -> Unit {
    override fun invoke() {
        VideoDetailPlayer.getInstance().hideMenu()
    }
}
