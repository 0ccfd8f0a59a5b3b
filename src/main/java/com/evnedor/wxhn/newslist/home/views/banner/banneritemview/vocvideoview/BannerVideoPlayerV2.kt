/*
 * Keeps one shared VideoView-based player for banner videos, created lazily through
 * instanceOrCreate and reused across items. Callers get the instance, then call playVideo or
 * playVideoWithPrepare to move the view into a container and start a proxied URL. pause, resume,
 * reset and destroy act on that same view. State codes from the player's listener are copied into
 * the Compose state playState so the UI can observe them. The mute flag stored by the play methods
 * is applied once the player reports code 1. destroy clears the singleton, so the next access
 * builds a new player.
 */
package com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview

import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.videoplayer.util.VideoUtils
import cn.com.elrotor.mobile.videoplayer.util.cache.ProxyVideoCacheManager
import cn.com.elrotor.mobile.videoplayer.view.BannerPrepareView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class BannerVideoPlayerV2 {
    private var videoView: VideoView? = null
    private var controller: BannerVideoController? = null
    private var prepareView: BannerPrepareView? = null
    var videoUrl: String = ""

    private var isMute: Boolean = true

    /**
     * 视频状态
     */
    var playState = mutableStateOf(0)

    /**
     * Releases playback through reset and drops the singleton and view references. After this,
     * instanceOrCreate builds a fresh player, and calls on this old object do nothing because
     * videoView is null.
     */
    fun destroy() {
        reset()
        instance = null
        videoView = null
        controller = null
    }

    /**
     * Needs ComposeBaseApplication.instance to be set, or the !! throws. It is called once per
     * instance, from instanceOrCreate.
     */
    private fun initPlayer() {
        controller = BannerVideoController(ComposeBaseApplication.instance!!)
        videoView =
            VideoView(ComposeBaseApplication.instance!!).apply {
                setScreenScaleType(5)
                setVideoController(controller)
                setOnStateChangeListener(object :
                    BaseVideoView.SimpleOnStateChangeListener() {
                    // Codes other than -1, 0, 1, 3 and 5 leave playState unchanged, and code 1
                    // only applies the stored mute flag.
                    override fun onPlayStateChanged(playState: Int) {
                        // 播放器状态码同步到 playState，-1 记为 5
                        when (playState) {
                            -1 -> {
                                this@BannerVideoPlayerV2.playState.value = 5
                            }
                            0 -> {
                                this@BannerVideoPlayerV2.playState.value = 0

                            }
                            1 -> {
                                videoView?.setMute(this@BannerVideoPlayerV2.isMute)
                            }
                            3 -> {
                                this@BannerVideoPlayerV2.playState.value = 3
                            }
                            5 -> {
                                this@BannerVideoPlayerV2.playState.value = 5
                            }
                        }
                    }
                })
            }
    }

    fun isPlaying(): Boolean {
        return videoView?.isPlaying ?: false
    }

    fun pause() {
        videoView?.pause()
    }

    fun reset() {
        videoUrl = ""
        videoView?.release()
        playState.value = 0
    }

    fun resume() {
        videoView?.resume()
    }

    fun playVideo(
        playerContainer: ViewGroup,
        videoUrl: String,
        isMute: Boolean
    ) {
        // The flag is stored before the null check so that the next code-1 callback applies it; if
        // videoView is null, nothing else happens.
        isMute.let { this.isMute = it }
        videoView?.let {
            it.release()
            this.videoUrl = videoUrl
            it.setEnableAudioFocus(false)
            it.setUrl(ProxyVideoCacheManager.getProxyUrl(videoUrl))
            VideoUtils.removeViewFromParent(it)

            // Index 0 places the video beneath the container's existing children.
            playerContainer.addView(videoView, 0)
            videoView?.let {
                it.start()
            }
        }
    }

    fun playVideoWithPrepare(
       prepareView:BannerPrepareView,
        playerContainer: ViewGroup,
        videoUrl: String,
        isMute: Boolean
    ) {
        isMute.let { this.isMute = it }
        videoView?.let {
            it.release()
            this.videoUrl = videoUrl
            it.setEnableAudioFocus(false)
            it.setUrl(ProxyVideoCacheManager.getProxyUrl(videoUrl))
            // Detaches the previously attached prepare view so that the controller holds only the
            // latest one.
            this.prepareView?.let { old -> controller?.removeControlComponent(old) }
            this.prepareView = prepareView
            controller?.addControlComponent(prepareView,true)
            VideoUtils.removeViewFromParent(it)

            playerContainer.addView(videoView, 0)
            videoView?.let {
                it.start()
            }
        }
    }
    companion object {

        private var instance: BannerVideoPlayerV2? = null

        @JvmStatic
        val instanceOrCreate: BannerVideoPlayerV2
            get() {
                // The lock makes creation and initPlayer run once, even when the first accesses
                // happen at the same time.
                synchronized(BannerVideoPlayerV2::class.java) {
                    if (instance == null) {
                        instance = BannerVideoPlayerV2()
                        instance!!.initPlayer()
                    }
                }
                return instance!!
            }
    }
}
