/*
 * Keeps one shared video player for ads. getInstance builds a single VideoView with a banner
 * controller on first use, and play or playWithBanner moves that view into a given container and
 * starts the URL through the proxy cache. Play-state changes are copied into the Compose state
 * videoPlayState, with error folded into the same value as completion. release drops the
 * singleton, so the next getInstance builds a fresh player.
 */
package com.evnedor.wxhn.newslist.home.views.ad

import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.videoplayer.util.VideoUtils
import cn.com.elrotor.mobile.videoplayer.util.cache.ProxyVideoCacheManager
import cn.com.elrotor.mobile.videoplayer.view.BannerPrepareView
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.BannerVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class AdVideoPlayer {

    companion object {
        /**
         * 用于播放视频的视频类
         */
        private var instance: AdVideoPlayer? = null

        @JvmStatic
        fun getInstance(): AdVideoPlayer {
            // Creation and createPlayer both run under the class lock, so concurrent first calls
            // build one player and never hand out one without a view.
            synchronized(AdVideoPlayer::class.java) {
                if (instance == null) {
                    instance = AdVideoPlayer()
                    instance!!.createPlayer()
                }
            }
            return instance!!
        }
    }

    var videoUrl: String = ""
    private var videoView: VideoView? = null
    private var bannerController: BannerVideoController? = null
    private var bannerPrepareView: BannerPrepareView? = null

    private fun createPlayer() {
        // ComposeBaseApplication.instance must already be set. The view and the controller are
        // built on the application context rather than an activity.
        bannerController = BannerVideoController(ComposeBaseApplication.instance!!)
        videoView = VideoView(ComposeBaseApplication.instance!!).apply {
            //设置控制器
            setVideoController(bannerController)
            setScreenScaleType(5)
            setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    // error (-1) is reported as the same state as completion (5)
                    when (playState) {
                        -1 -> {
                            videoPlayState.value = 5
                        }
                        0 -> {
                            videoPlayState.value = 0
                        }
                        1 -> {
                            // Reapplies the mute flag from the latest play call when this state is
                            // reported, so play must set muted before calling start.
                            videoView?.setMute(muted)
                        }
                        3 -> {
                            videoPlayState.value = 3
                        }
                        5 -> {
                            videoPlayState.value = 5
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
        // The view is released but kept, so it can play again. An empty videoUrl means nothing is
        // loaded.
        videoView?.release()
        videoPlayState.value = 0
    }

    fun resume() {
        videoView?.resume()
    }

    fun release() {
        reset()
        // After this, the null-safe calls on this object do nothing, and getInstance creates a new
        // player.
        instance = null
        videoView = null
        bannerController = null
    }

    private var muted = true

    /**
     * Holds 0, 3 or 5 as written by the listener. Other player states leave it unchanged.
     */
    var videoPlayState: MutableState<Int> = mutableStateOf(0)

    fun play(playerContainer: ViewGroup, videoUrl: String, isMute: Boolean) {
        muted = isMute
        // Does nothing once videoView is null. Earlier playback is released first, and audio focus
        // is not requested.
        videoView?.also {
            it.release()
            this.videoUrl = videoUrl
            //设置播放地址
            it.setEnableAudioFocus(false)
            it.setUrl(ProxyVideoCacheManager.getProxyUrl(videoUrl))
            // A view can have only one parent, so it is detached from any earlier container. Index
            // 0 places it beneath the container's other children.
            VideoUtils.removeViewFromParent(it)
            playerContainer.addView(it, 0)
            it.start()
        }
    }

    /**
     * Works like play, but first swaps this prepare view onto the shared controller.
     */
    fun playWithBanner(
        prepareView: BannerPrepareView,
        playerContainer: ViewGroup,
        videoUrl: String,
        isMute: Boolean
    ) {
        muted = isMute
        videoView?.also {
            it.release()
            this.videoUrl = videoUrl
            //设置播放地址
            it.setEnableAudioFocus(false)
            it.setUrl(ProxyVideoCacheManager.getProxyUrl(videoUrl))
            // The previous prepare view is removed from the shared controller before the new one
            // is added, so only one prepare view is attached at a time.
            bannerPrepareView?.let { old -> bannerController?.removeControlComponent(old) }
            bannerController?.addControlComponent(prepareView, true)
            bannerPrepareView = prepareView

            VideoUtils.removeViewFromParent(it)
            playerContainer.addView(it, 0)
            it.start()
        }
    }
}
