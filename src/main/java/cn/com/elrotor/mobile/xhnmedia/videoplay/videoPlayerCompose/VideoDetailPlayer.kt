/*
 * Runs one shared video player for detail and feed screens. getInstance creates the single
 * instance and registers it on RxBus, so list-refresh events release playback and pause events
 * pause it. startVideo checks the package. It builds the XhnVideoView, its controller and a
 * VodPlayerHomeControlView the first time, or again when the Context changes. It then sets the
 * URL, through the cache proxy unless the video is live, and moves the view into the given
 * container. The state listener forwards player states to the registered VideoPlayStateListener,
 * starts the points timer on playing and cancels the shared disposable on idle, pause and error.
 * Compose reads playing, mute, jump and slider values through MutableState objects that callers
 * can swap in.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import cn.com.elrotor.composebase.newslist.basenewslist.events.send.NewsListRefreshedEvent
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.beans.VideoPackage
import cn.com.elrotor.mobile.common.rxbusevent.PausePlayVideoEvent
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.video.VideoPlayStateListener
import cn.com.elrotor.mobile.videoplayer.SimpleVideoPlayStateListener
import cn.com.elrotor.mobile.videoplayer.XhnVideoView
import cn.com.elrotor.mobile.videoplayer.util.VideoUtils
import cn.com.elrotor.mobile.videoplayer.util.cache.ProgressManagerImpl
import cn.com.elrotor.mobile.videoplayer.util.cache.ProxyVideoCacheManager
import cn.com.elrotor.mobile.videoplayer.view.CompleteView
import cn.com.elrotor.mobile.videoplayer.view.ErrorView
import cn.com.elrotor.mobile.videoplayer.view.PrepareView
import cn.com.elrotor.mobile.videoplayer.view.VideoStandardVideoController
import cn.com.elrotor.mobile.videoplayer.view.floatview.JumpNewsBean

import io.reactivex.disposables.Disposable

import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * VideoDetailPlayer 结构
 * 静态方法：单例
 * 属性：播放状态、视频控件参数、回调
 * 功能：展示、Controller 开关、全屏、播放
 *      onPlayerStateChanged
 */
class VideoDetailPlayer() :
    VodPlayerHomeControlView.OnSpeedSwitchListener, ProgressCallBack {
    /**
     * Written by onPlayerStateChanged. After setPlayingState swaps in another object, only that
     * new object is updated.
     */
    private var playingState = mutableStateOf(false)
    private var controlView: VodPlayerHomeControlView? = null
    private var context: Context? = null
    var videoView: XhnVideoView? = null
    private var playStateListener: VideoPlayStateListener? = null
    private var controller: VideoStandardVideoController? = null
    private val jumpMediaTab = mutableStateOf(false)
    private var jumpNewsBean: JumpNewsBean? = null
    private var videoPackage: VideoPackage? = null
    /**
     * Counts automatic replays made by replayIfAllowed. Each startVideo resets it to 0.
     */
    private var replayCount = 0
    /**
     * Set only through setSliderPosition, which startPlayback calls after a successful start.
     * onProgressUpdate and getSliderPosition throw if they run before that.
     */
    private lateinit var sliderPosition: MutableState<Float>
    /**
     * startVideo stores this before initPlayer runs, because initPlayer reads it to decide whether
     * to add CompleteView and how to build the control view.
     */
    private var isDetailVideo = false
    fun getPlayingState(): MutableState<Boolean> = playingState

    fun isFullScreen(): Boolean = videoView?.isFullScreen ?: false

    fun isPlaying(): Boolean = videoView?.isPlaying ?: false
    private var muteState = mutableStateOf(false)

    fun getMuteState(): MutableState<Boolean> = muteState

    /**
     * The state flips even when there is no view. The next preparing state forces it back to false
     * anyway.
     */
    fun toggleMute() {
        muteState.value = !muteState.value
        videoView?.setMute(muteState.value)
    }

    /**
     * 交给播放器处理返回键
     */
    fun handleBackPressed(): Boolean {
        return videoView?.onBackPressed() ?: false
    }

    fun showControls() {
        controlView?.show()
    }

    fun hideControls() {
        controlView?.hide()
    }

    fun pause() {
        videoView?.pause()
    }

    fun release() {
        videoView?.release()
        // The listener is dropped here, so a new owner must call setPlayStateListener again before
        // the next playback reports states.
        playStateListener = null
    }

    fun releaseIfSameUrl(url: String) {
        // Compares the given url with the url of the package loaded into the view. It releases
        // only on an exact match and does nothing when there is no view.
        videoView?.getVideoPackage()?.video?.url.let {
            if (url == it) {
                release()
            }
        }
    }

    fun replay() {
        videoView?.replay(true)
    }

    /**
     * Replays without the flag that replay() passes, up to three times per startVideo. Calls one
     * and two return false. Call three replays and returns true. Later calls skip the replay and
     * keep returning true.
     */
    fun replayIfAllowed(): Boolean {
        if (replayCount < 3) {
            videoView?.replay(false)
            replayCount++
        }
        return replayCount >= 3
    }

    fun resume() {
        videoView?.resume()
    }

    fun setPlayingState(playingState: MutableState<Boolean>) {
        this.playingState = playingState
    }

    fun setDragging(isDragging: Boolean) {
        controlView?.setIsDragging(isDragging)
    }

    fun setJumpMediaTab(jumpMediaTab: Boolean) {
        this.jumpMediaTab.value = jumpMediaTab
    }

    fun setProgress(value: Int) {
        controlView?.setProgress(value)

    }

    fun setSliderPosition(sliderPosition: MutableState<Float>) {
        this.sliderPosition = sliderPosition
    }

    override fun onProgressUpdate(duration: Int, position: Int) {
        // A zero or negative duration leaves the slider unchanged. Example: position 2500 of
        // duration 10000 gives 0.25 × 1000 = 250.
        if (duration > 0) {
            sliderPosition.value = (position * 1.0 / duration * 1000).toInt().toFloat()
        }
    }

    /**
     * Kept so that every preparing state reapplies it to the view. startVideo resets it to 1.0 for
     * each new video.
     */
    private var speed: Float = 1.0f
    override fun onSpeedChanged(speed: Float) {
        this.speed = speed
        videoView?.setSpeed(speed)
    }

    fun setSpeed(speed: Float) {
        this.speed = speed
        videoView?.setSpeed(speed)
    }

    fun setMuteState(muteState: MutableState<Boolean>) {
        this.muteState = muteState
    }

    fun setPlayStateListener(listener: SimpleVideoPlayStateListener) {
        this.playStateListener = listener
    }

    fun start() {
        videoView?.start()
    }


    /**
     * @param context 当前界面的 Context
     * @param videoBean 视频数据
     * @param playerContainer 播放器显示的容器
     * @param prepareView 准备好的 View
     * @param isLive 是否直播
     * @param isTuijianVideo 是否推荐流视频
     * @param isDetailVideo 是否详情页视频
     * @param sliderPosition 进度条位置
     */
    fun startPlayback(
        context: Context,
        videoBean: VideoPackage,
        playerContainer: ViewGroup,
        prepareView: PrepareView? = null,
        isLive: Boolean = false,
        isTuijianVideo: Boolean = false,
        isDetailVideo: Boolean = false,
        sliderPosition: MutableState<Float>
    ) {
        // The view starts only when startVideo accepted the package. The slider state is attached
        // only after that, so progress updates need a successful start first.
        val success = startVideo(
            context,
            videoBean,
            prepareView,
            playerContainer,
            isLive,
            isTuijianVideo,
            isDetailVideo
        )
        if (success) {
            videoView?.start()
            setSliderPosition(sliderPosition)
        }
    }

    fun startVideo(
        context: Context?,
        videoBean: VideoPackage?,
        prepareView: PrepareView? = null,
        playerContainer: ViewGroup,
        isLive: Boolean = false,
        isTuijianVideo: Boolean = false,
        isDetailVideo: Boolean = false
    ): Boolean {
        // A missing context, a missing package or an empty url shows a toast and leaves all player
        // state unchanged.
        if (context == null || videoBean == null || videoBean.video.url.isEmpty()) {
            MyToast.show("视频走丢了,请稍后重试")
            return false
        }

        // These resets happen before initPlayer, which reads isDetailVideo when it builds the
        // controller.
        replayCount = 0
        this.videoPackage = videoBean
        this.isDetailVideo = isDetailVideo
        speed = 1.0f
        //当返回一个新的实例的时候需要 1、释放原来的播放器  2、初始化新的播放器
        videoView?.let {
            instance?.release()
            if (this@VideoDetailPlayer.context != context) {
                instance?.initPlayer(context)
            }
        } ?: instance?.initPlayer(context)
        controlView?.setData(videoBean, isLive, isTuijianVideo)
        videoView?.run {
            setVideoPackage(videoBean)
            // Leaves full screen before the new URL is loaded.
            if (isFullScreen) {
                stopFullScreen()
            }
            // Live streams use the raw url. On-demand videos go through the proxy cache URL.
            if (isLive) {
                setUrl(videoBean.video.url)
            } else {
                setUrl(ProxyVideoCacheManager.getProxyUrl(videoBean.video.url))
            }
            prepareView?.let {
                controller?.addControlComponent(it, true)
            }
            // A View can have only one parent, so it is detached first. Index 0 places it beneath
            // the container's other children.
            VideoUtils.removeFromParent(this)
            playerContainer.addView(this, 0)
        }
        return true
    }

    private fun initPlayer(context: Context) {
        this.context = context
        controlView = VodPlayerHomeControlView(context, isDetailVideo, this)
        // Speed picks made in the control view come back through onSpeedChanged.
        controlView?.setSpeedSwitchListener(this)
        controller = VideoStandardVideoController(context, null)
        controller?.addControlComponent(ErrorView(context, null))
        if (isDetailVideo) {
            controller?.addControlComponent(CompleteView(context))
        }
        controller?.addControlComponent(controlView)
        controller?.setEnableOrientation(false) //全屏时是否跟随系统方向
        controller?.setDoubleTapTogglePlayEnabled(false)

        videoView = XhnVideoView(context)
        // Maps the player's numeric states to listener callbacks and timer handling. States not
        // listed here are ignored.
        videoView?.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    0 -> {
                        // Idle detaches the view and cancels any pending points timer.
                        VideoUtils.removeFromParent(videoView)
                        playStateListener?.onIdle()
                        disposable?.dispose()
                    }
                    1 -> {
                        // Each preparation forces sound on and reapplies the stored speed.
                        muteState.value = false
                        videoView?.setMute(false)
                        controller?.show()
                        videoView?.setSpeed(speed)
                        playStateListener?.onPreparing()
                    }
                    2 -> playStateListener?.onPrepared()
                    3 -> {
                        playStateListener?.onPlaying()
                        // Starting to play starts the ten-second points timer and pauses the audio
                        // player service.
                        videoPackage?.let { awardVideoPoints(it) }
                        SPIInstance.audioPlayerService?.pause()
                    }
                    4 -> {
                        playStateListener?.pause()
                        disposable?.dispose()
                    }
                    5 -> playStateListener?.onPlayFinished()
                    -1 -> disposable?.dispose()
                }
            }
        })
        videoView?.setVideoController(controller)
        videoView?.setProgressManager(ProgressManagerImpl())
    }

    fun isSameNews(newsId: String?): Boolean {
        return jumpNewsBean != null && jumpNewsBean?.newsId == newsId
    }

    fun reset() {
        // Tears down the view, controller and control view and nulls them, so the next startVideo
        // builds a fresh player.
        release()
        controlView?.release()
        videoView?.setVideoController(null)
        playStateListener = null
        controlView = null
        controller?.removeAllViews()
        controller = null
        videoView = null
    }

    fun hideMenu() {
        controlView?.hideMenu()
    }

    fun getCurrentPosition(): Long? {
        return controlView?.currentPosition
    }

    fun getCurrentPositionText(): String? {
        return controlView?.currentPositionToString
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // playingState is true only for state 11 and false for every other value.
        playingState.value = playerState == 11
    }

    fun getProgressPercent(): Float {
        val duration = controlView?.duration
        val currentPosition = controlView?.currentPosition
        // A missing current position counts as 0. A missing or zero duration returns 0.
        if (duration != null && duration > 0) {
            // 3,000ms 播放了 100ms，就显示 1/30，progress_Percent 的值应该为 33（因为展示时会除 1000)
            return (((currentPosition?.toDouble() ?: 0.0) / duration) * 1_000).toInt().toFloat()
        }
        return 0f
    }

    fun getDuration(): Long? {
        return controlView?.duration
    }

    fun getDurationText(): String? {
        return controlView?.durationToString
    }

    fun getJumpMediaTab(): MutableState<Boolean> {
        return jumpMediaTab
    }

    fun getSliderPosition(): MutableState<Float> {
        return sliderPosition
    }




    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: VideoDetailPlayer? = null
        const val requestCode = 10101
        // The pending points timer of awardVideoPoints, cancelled by the idle, paused and error states.
        var disposable: Disposable? = null

        val isInstanceAbsent: Boolean
            get() = instance == null

        /**
         * Lazily creates the single instance under a class lock and registers it with RxBus once,
         * so the Subscribe methods below receive events.
         */
        @JvmStatic
        fun getInstance(): VideoDetailPlayer {
            synchronized(VideoDetailPlayer::class.java) {
                if (instance == null) {
                    instance = VideoDetailPlayer()
                    RxBus.getInstance().register(instance)
                }
            }
            return instance!!
        }


    }
    @Subscribe
    fun onNewsListRefreshed(event: NewsListRefreshedEvent?) {
        release()
    }
    @Subscribe
    fun onPausePlayVideo(event: PausePlayVideoEvent?) {
        pause()
    }
}
