package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

/**
 * Singleton callback that resets the controls of the shared VideoHomePlayer instance each time it
 * is invoked.
 */
object VideoPlayerHomeCoverComposableVideoPlayerHomeCoverComposableClosure1x8:()->Unit {
    override fun invoke() {
        VideoHomePlayer.getInstance().resetControls()
    }
}
