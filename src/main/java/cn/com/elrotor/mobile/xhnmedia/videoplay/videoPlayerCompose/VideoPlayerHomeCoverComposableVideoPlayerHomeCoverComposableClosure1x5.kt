package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

/**
 * Singleton no-argument callback whose invoke has no effect.
 */
object VideoPlayerHomeCoverComposableVideoPlayerHomeCoverComposableClosure1x5 : () -> Unit {
    override fun invoke() {
        //donothing
    }
}
