/*
 * Wraps one shared XhnVideoView and its controller stack so screens can play, pause, release and
 * move a video between an inline container and a floating window. getInstance creates the single
 * instance and registers it on RxBus, whose events release the player, pause it or open the
 * floating video's detail page. prepareVideo builds the components through initPlayer on first use
 * or for a new context, and otherwise releases the old playback; it then loads the package and
 * attaches the view to the caller's container, and play starts it. Play-state changes from the
 * view drive the listener, mute, speed and the teardown of the floating window.
 */
package cn.com.elrotor.mobile.videoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.newslist.basenewslist.events.send.NewsListRefreshedEvent
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.beans.VideoPackage
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.NewsType
import cn.com.elrotor.mobile.common.rxbusevent.PausePlayVideoEvent
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.video.VideoPlayStateListener
import cn.com.elrotor.mobile.videoplayer.util.VideoUtils
import cn.com.elrotor.mobile.videoplayer.util.cache.ProgressManagerImpl
import cn.com.elrotor.mobile.videoplayer.util.cache.ProxyVideoCacheManager
import cn.com.elrotor.mobile.videoplayer.view.CompleteView
import cn.com.elrotor.mobile.videoplayer.view.ErrorView
import cn.com.elrotor.mobile.videoplayer.view.FullScreenVideoEvent
import cn.com.elrotor.mobile.videoplayer.view.PrepareView
import cn.com.elrotor.mobile.videoplayer.view.TitleView
import cn.com.elrotor.mobile.videoplayer.view.VideoStandardVideoController
import cn.com.elrotor.mobile.videoplayer.view.VodControlView
import cn.com.elrotor.mobile.videoplayer.view.floatview.FloatController
import cn.com.elrotor.mobile.videoplayer.view.floatview.FloatView
import cn.com.elrotor.mobile.videoplayer.view.floatview.JumpNewsBean
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Implements both VodControlView listeners so quality and speed choices reach the video view.
 */
class VideoPlayer : VodControlView.OnRateSwitchListener, VodControlView.OnSpeedSwitchListener {
    /**
     * The context the components were built with; prepareVideo rebuilds them when a different
     * context is passed.
     */
    private var context: Context? = null
    private var prepareView: PrepareView? = null
    private var vodControlView: VodControlView? = null
    /**
     * The single video view, moved between the caller's container and floatView.
     */
    private var videoView: XhnVideoView? = null
    private var playStateListener: VideoPlayStateListener? = null
    private var videoController: VideoStandardVideoController? = null
    /**
     * Set only while floating; it ties the floating video to a news item for isFloatingNews and
     * jumpToDetail.
     */
    private var jumpNewsBean: JumpNewsBean? = null
    private var floatController: FloatController? = null
    private var floatView: FloatView? = null

    //此参数决定以下几项属性
    // 1.动态横竖屏 2.是否显示准备播放和播放完成控件
    private var detailVideo = false
    /**
     * True from enterFloatMode until exitFloatMode; while it is true, releasePlayer does nothing.
     */
    var floating = false
        private set

    //静音状态
    var muteState: MutableState<Boolean> = mutableStateOf(true)

    /**
     * releasePlayer clears this listener, and prepareVideo calls releasePlayer whenever a player
     * already exists. A listener set before play on a reused player is therefore dropped.
     */
    fun setPlayStateListener(listener: SimpleVideoPlayStateListener) {
        playStateListener = listener
    }

    fun play(
        context: Context,
        videoBean: VideoPackage,
        playerContainer: ViewGroup,
        prepareView: PrepareView? = null,
        isLive: Boolean = false,
        isDetailVideo: Boolean = false
    ) {
        // Starts only when prepareVideo accepted the input; for a null or empty URL it has shown a
        // toast and nothing plays.
        if (prepareVideo(context, videoBean, prepareView, playerContainer, isLive, isDetailVideo)) {
            videoView?.start()
        }
    }

    //暂停视频，不销毁播放器
    fun pausePlayback() {
        videoView?.pause()
    }

    //继续播放
    fun resumePlayback() {
        videoView?.resume()
    }

    //重新播放
    fun replay() {
        videoView?.replay(true)
    }

    //开始播放
    fun startPlayback() {
        videoView?.start()
    }

    fun handleBackPressed(): Boolean {
        return videoView?.onBackPressed() ?: false
    }

    //释放播放器，悬浮播放时不释放
    fun releasePlayer() {
        // The floating window keeps playing across screens, so releases are ignored until
        // exitFloatMode clears floating.
        if(floating){
            return
        }
        videoView?.release()
        playStateListener = null
        floating = false
    }

    fun releaseIfSameUrl(url:String){
        // Compares with the raw package URL, not the proxied URL given to the view. With no
        // package loaded the right side is null and nothing is released.
        if(url == videoView?.getVideoPackage()?.video?.url){
            releasePlayer()
        }
    }

    fun enterFloatMode(isPortraitVideo: Boolean, jumpNewsBean: JumpNewsBean) {
        // Requires initPlayer to have run, since videoView is asserted non-null below.
        if (floating) return
        this.jumpNewsBean = jumpNewsBean
        floatView?.setPortrait(isPortraitVideo)
        // The view must leave its inline container before floatView can add it as a child.
        VideoUtils.removeFromParent(videoView)
        //将播放器的控制器切换到FloatController
        videoView?.setVideoController(floatController)
        // Copies the current states so the float controller at once shows paused or playing
        // instead of its defaults.
        floatController?.setPlayState(videoView!!.currentPlayState)
        floatController?.setPlayerState(videoView!!.currentPlayerState)
        floatView?.addView(videoView)
        floatView?.addToWindow()
        floating = true
    }

    /**
     * Closes the window and detaches the view without releasing playback; callers that want
     * playback to end call releasePlayer afterwards.
     */
    fun exitFloatMode() {
        if (!floating) return
        floatView?.removeFromWindow()
        VideoUtils.removeFromParent(videoView)
        floating = false
        jumpNewsBean = null
    }

    /**
     * 检查传入的[newsId]是否和当前悬浮播放视频关联的[jumpNewsBean]相同
     */
    fun isFloatingNews(newsId: String?) = jumpNewsBean != null && jumpNewsBean?.newsId == newsId

    /**
     * exitFloatMode runs first so that floating is false and releasePlayer is not skipped. Every
     * component reference is then dropped, so the next prepareVideo builds a new player through
     * initPlayer.
     */
    fun destroy() {
        exitFloatMode()
        releasePlayer()
        vodControlView?.release()
        videoView?.setVideoController(null)
        playStateListener = null
        prepareView = null
        vodControlView = null
        videoController?.removeAllViews()
        videoController = null
        videoView = null
        floatController = null
        floatView = null
    }

    /**
     * The last chosen speed. The STATE_PREPARING handler reapplies it so that a quality switch
     * keeps it, and prepareVideo resets it to 1.0 for each new video.
     */
    private var speed = 1.0f
    /**
     * On a quality change, the new URL goes through the cache proxy whether or not the video is
     * live, and playback restarts. The preparing handler then restores the speed.
     */
    override fun onRateSwitch(url: String) {
        videoView?.also {
            it.setUrl(ProxyVideoCacheManager.getProxyUrl(url))
            it.replay(false)
        }
    }

    override fun onSpeedSwitch(speed: Float) {
        this.speed = speed
        videoView?.setSpeed(speed)
    }

    fun toggleMute(){
        // muteState starts true, so the first toggle unmutes; as Compose state, any UI that reads
        // it recomposes.
        muteState.value = !muteState.value
        videoView?.setMute(muteState.value)
    }

    fun isFullScreen(): Boolean {
        return videoView?.isFullScreen() ?: false
    }

    fun isPlaying(): Boolean {
        return videoView?.isPlaying() ?: false
    }

    fun prepareVideo(
        context: Context?,
        videoBean: VideoPackage?,
        prepareView: PrepareView? = null,
        playerContainer: ViewGroup,
        isLive: Boolean = false,
        isDetailVideo: Boolean = false
    ): Boolean {
        // Rejects a null context, a null package or an empty URL with a toast and false, and
        // leaves the current player untouched.
        if (context == null || videoBean == null || videoBean.video.url.isEmpty()) {
            MyToast.show("视频走丢了,请稍后重试")
            return false
        }
        // Set before initPlayer, which reads it to choose components and orientation. A reused
        // player keeps the components it was built with.
        detailVideo = isDetailVideo
        speed = 1.0f
        // Leaving float mode first lets the releasePlayer below take effect.
        exitFloatMode()
        // First use builds the player. Otherwise the old playback is released, and the components
        // are rebuilt only for a new context. These calls go through the companion's shared
        // instance.
        if (videoView == null) {
            instance?.initPlayer(context)
        } else {
            instance?.releasePlayer()
            if (this.context != context) {
                instance?.initPlayer(context)
            }
        }

        vodControlView?.setData(videoBean, isLive)
        videoView?.also {
            // Registers the package as a state listener and hands its history data to the history
            // controller.
            it.setVideoPackage(videoBean)
            // A new video always starts inline, not in full screen.
            if (it.isFullScreen()) {
                it.stopFullScreen()
            }

            // Live streams play from their own URL; on-demand URLs are rewritten to the cache
            // proxy address.
            if (isLive) {
                it.setUrl(videoBean.video.url)
            } else {
                it.setUrl(ProxyVideoCacheManager.getProxyUrl(videoBean.video.url))
            }

            // A cover passed in by the caller is added to the controller. Otherwise the built-in
            // cover, which exists only when the player was built for detail video, gets the
            // package data.
            if (prepareView != null) {
                // 设置封面view
                videoController?.addControlComponent(prepareView, true)
            } else {
                this.prepareView?.setPreData(videoBean)
            }
            VideoUtils.removeFromParent(it)
            // Index 0 puts the video below the container's other children, so they draw over it.
            playerContainer.addView(it, 0)
        }

        return true
    }

    //初始化播放器
    fun initPlayer(context: Context) {
        // Builds a new set of components for this context; older ones are replaced here, not
        // released.
        this.context = context
        floating = false
        floatView = FloatView(context)
        floatController = FloatController(context)
        val controlView = VodControlView(context, detailVideo)
        controlView.setRateSwitchListener(this)
        controlView.setSpeedSwitchListener(this)
        vodControlView = controlView
        videoController = VideoStandardVideoController(context, null)
        val errorView = ErrorView(context, null)
        videoController!!.addControlComponent(errorView)
        if (detailVideo) {
            prepareView = PrepareView(context)
            videoController!!.addControlComponent(prepareView)
            videoController!!.addControlComponent(CompleteView(context))
        }
        videoController!!.addControlComponent(TitleView(context))
        videoController!!.addControlComponent(GestureView(context))
        videoController?.addControlComponent(controlView)
        videoController?.setEnableOrientation(detailVideo)
        videoView = XhnVideoView(context).also {
            it.setOnStateChangeListener(object :
                BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    when (playState) {
                        // Idle follows a release, so the view leaves its container;
                        // XhnVideoView.release also reports idle to the package.
                        BaseVideoView.STATE_IDLE ->{
                            VideoUtils.removeFromParent(videoView)
                            playStateListener?.onIdle()
                        }
                        BaseVideoView.STATE_PREPARING -> {
                            // Detail videos always start with sound and show their controls; other
                            // videos keep the current mute choice.
                            if (detailVideo) {
                                //播放详情视频时取消静音
                                muteState.value = false
                                videoView?.setMute(false)
                                vodControlView?.onPreparing()
                                videoController?.show()
                            }else{
                                videoView?.setMute(muteState.value)
                            }
                            // 恢复之前的播放速度
                            videoView?.setSpeed(speed)
                            playStateListener?.onPreparing()
                        }
                        BaseVideoView.STATE_PREPARED -> playStateListener?.onPrepared()
                        BaseVideoView.STATE_PLAYING -> {
                            //视频播放时暂停音频播放
                            playStateListener?.onPlaying()
                            SPIInstance.audioPlayerService?.pause()
                        }
                        BaseVideoView.STATE_PAUSED -> playStateListener?.pause()
                        BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
                            // 播放完毕
                            playStateListener?.onPlayFinished()
                            if (floating) {
                                //如果悬浮窗正在播放中，则播放完毕后关闭悬浮窗,并释放播放器
                                exitFloatMode()
                                releasePlayer()
                            }
                        }
                    }
                }
            })
            // XhnVideoView.setVideoController also attaches a history controller to
            // videoController.
            it.setVideoController(videoController)
            it.setProgressManager(ProgressManagerImpl())
        }
    }

    /**
     * Does nothing when no floating video is set. Missing ids become empty strings, and the route
     * always targets the video detail page.
     */
    fun jumpToDetail() {
        jumpNewsBean?.also {
            BaseRouter().apply {
                newsId = it.newsId ?: ""
                classId = it.classId ?: ""
                newsType = NewsType.DETAIL_VIDEO
            }.let {
                IntentUtil.startRouter(
                    ComposeBaseApplication.instance,
                    it
                )
            }
        }
    }


    @Subscribe
    fun onNewsListRefreshed(event: NewsListRefreshedEvent?) {
        releasePlayer()
    }

    @Subscribe
    fun onPausePlayVideo(event: PausePlayVideoEvent?) {
        pausePlayback()
    }

    @Subscribe
    fun onFullScreenVideo(event: FullScreenVideoEvent?) {
        jumpToDetail()
    }

    companion object {
        /**
         * The single instance holds contexts through its views until destroy clears them.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: VideoPlayer? = null
        const val REQUEST_CODE = 10101
        @JvmStatic
        fun getInstance(): VideoPlayer {
            // The lock stops two threads from each creating an instance, so RxBus registration
            // happens only once, on creation.
            synchronized(VideoPlayer::class.java) {
                if (instance == null) {
                    instance = VideoPlayer()
                    //注册RxBus
                    RxBus.getInstance().register(instance!!)
                }
            }
            return instance!!
        }
    }
}
