package cn.com.elrotor.mobile.common.services.video

/**
 * Play state callbacks of the video players (VideoPlayer, VideoHomePlayer, VideoDetailPlayer).
 */
interface VideoPlayStateListener {
    fun onIdle()

    fun onPreparing()

    fun onPrepared()

    fun onPlaying()

    fun pause()

    fun onPlayFinished()
}
