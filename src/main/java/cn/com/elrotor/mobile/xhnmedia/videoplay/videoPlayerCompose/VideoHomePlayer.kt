/*
 * Manages one shared video player that feed and detail screens reuse to play a VideoPackage inside
 * a container view they supply. prepare builds the control view, controller and XhnVideoView when
 * there is no player yet or the Context has changed; otherwise it releases the existing player. It
 * then binds the video, sets a direct URL for live streams or a cache-proxy URL otherwise, and
 * moves the player into the container; playVideo starts playback after that. A state listener
 * turns player states into playStateListener callbacks and starts a ten-second points timer while
 * playing. Progress arrives as duration and position and is mapped to a 0–1000 slider value. Bus
 * events release or pause the player.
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
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.PointsApiUtil
import cn.com.elrotor.mobile.common.beans.VideoPackage
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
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
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import xyz.doikki.videoplayer.player.BaseVideoView

class VideoHomePlayer : VodPlayerHomeControlView.OnSpeedSwitchListener, ProgressCallBack {
    /**
     * The Context the current views were built with; prepare compares it with the caller's Context
     * to decide whether to rebuild them.
     */
    var context: Context? = null
    private var controlView: VodPlayerHomeControlView? = null
    private var videoView: XhnVideoView? = null
    private var playStateListener: VideoPlayStateListener? = null

    // 视频控制器
    private var videoController: VideoStandardVideoController? = null

    var jumpNewsBean: JumpNewsBean? = null

    private var videoPackage: VideoPackage? = null
    /**
     * Assigned in playVideo only after prepare succeeds and start has been called;
     * onProgressUpdate writes to whichever state was passed last.
     */
    lateinit var sliderPosition : MutableState<Float> // 这里存储的是0 - 1000 的值
    var isDetailVideo: Boolean = false
    /**
     * Reset to false every time the player enters the preparing state, so each new video starts
     * unmuted.
     */
    var muteState = mutableStateOf(false)

    var playingState = mutableStateOf(false)

    fun isFullScreen(): Boolean {
        return videoView?.isFullScreen ?: false
    }

    fun isPlaying(): Boolean {
        return videoView?.isPlaying ?: false
    }

    /**
     * Returns false when there is no player, so the caller handles the back press itself.
     */
    fun onBackPressed(): Boolean {
        return videoView?.onBackPressed() ?: false
    }

    /**
     * The Compose state flips first and the player is then set to match it; with no player, only
     * the state flips.
     */
    fun toggleMute() {
        muteState.value = !muteState.value
        videoView?.setMute(muteState.value)
    }
    /**
     * Hiding and showing go through the control view's startDragging and stopDragging calls.
     */
    fun hideControlView() {
        controlView?.startDragging()
    }

    fun showControlView() {
        controlView?.stopDragging()
    }

    fun pause() {
        videoView?.pause()
    }

    /**
     * Keeps the views for reuse by the next prepare; destroy is the call that drops them.
     */
    fun release() {
        videoView?.release()
        playStateListener = null
    }

    /**
     * Compares against the URL of the bean stored with setVideoPackage, which is the original URL
     * and not the proxy URL.
     */
    fun releaseIfPlaying(url: String) {
        if (url == videoView?.getVideoPackage()?.video?.url) {
            release()
        }
    }

    // 重播
    fun replay() {
        videoView?.replay(true)
    }

    // 恢复播放
    fun resume() {
        videoView?.resume()
    }

    fun setDragging(isDragging: Boolean) {
        controlView?.setIsDragging(isDragging)
    }

    fun setProgress2(value: Int) {
        controlView?.setProgress(value)
    }

    fun setPlayStateListener(listener: SimpleVideoPlayStateListener) {
        this.playStateListener = listener
    }

    fun start() {
        videoView?.start()
    }

    /**
     * Start and slider binding run only when prepare returns true; on failure prepare has already
     * shown a toast and nothing plays.
     */
    fun playVideo(context: Context, videoBean: VideoPackage, playerContainer: ViewGroup, prepareView: PrepareView? = null, isLive: Boolean = false, isDetailVideo: Boolean = false, sliderPosition: MutableState<Float>) {
        prepare(
            context = context,
            videoBean = videoBean,
            prepareView = prepareView,
            isLive = isLive,
            isDetailVideo = isDetailVideo,
            playerContainer = playerContainer,
        ).takeIf { it }?.let {
            videoView?.start()
            this.sliderPosition = sliderPosition
        }
    }

    /**
     * Reset to 1 by each prepare and applied again in the preparing state, so a newly prepared
     * video plays at the stored speed.
     */
    private var speed: Float = 1f

    /**
     * Example: duration 200000 and position 50000 give 50000 / 200000 × 1000 = 250. A zero
     * duration leaves the slider unchanged.
     */
    override fun onProgressUpdate(duration: Int, position: Int) {
        if(duration > 0)
             sliderPosition.value = (position * 1.0 / duration * 1000).toInt().toFloat()
    }

    /**
     * Called by the control view's speed switch; it has the same effect as setSpeed.
     */
    override fun onSpeedSwitch(speed: Float) {
        this.speed = speed
        videoView?.setSpeed(speed)
    }

    fun setSpeed(speed: Float) {
        this.speed = speed
        videoView?.setSpeed(speed)
    }

    /**
     * Returns false when no bean is set, even if newsId is null.
     */
    fun isNewsPlaying(newsId: String?): Boolean {
        return jumpNewsBean != null && jumpNewsBean?.newsId == newsId
    }

    /**
     * Releases playback, detaches the controller and nulls every view reference, so the next
     * prepare finds videoView null and builds everything again.
     */
    fun destroy() {
        release()
        controlView?.release()
        videoView?.setVideoController(null)
        playStateListener = null
        controlView = null
        videoController?.removeAllViews()
        videoController = null
        videoView = null
    }

    fun resetControls() {
        controlView?.toggleFullScreen()
    }

    fun getCurrentPosition2(): Long? {
        return controlView?.getCurrentPosition();
    }

    fun getCurrentPositionText(): String? {
        return controlView?.getCurrentPositionToString()
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // 11: 全屏播放器状态
        playingState.value = playerState == 11;
    }

    /**
     * Uses the same 0–1000 scale as the slider, for example position 30000 of 120000 gives 250; a
     * missing position counts as 0, and a missing or zero duration gives 0.
     */
    fun getProgressPercent(): Float {
        val duration = controlView?.getDuration()
        val position =controlView?.getCurrentPosition()
        if(duration != null && duration > 0)
            return  (((position ?: 0) * 1.0) / duration * 1000).toInt().toFloat()
        return 0f
    }

    fun getDuration2(): Long? {
        return controlView?.getDuration();
    }

    fun getDurationText(): String? {
        return controlView?.getDurationToString()
    }



    /**
     * These handlers receive bus events because getInstance registers the singleton with RxBus.
     */
    @Subscribe
    fun onNewsListRefreshed(event: NewsListRefreshedEvent?) {
        release()
    }

    @Subscribe
    fun onPausePlayVideo(event: PausePlayVideoEvent?) {
        pause()
    }

    fun prepare(
        context: Context?,
        videoBean: VideoPackage?,
        prepareView: PrepareView? = null,
        playerContainer: ViewGroup,
        isLive : Boolean = false,
        isDetailVideo : Boolean = false,
    ) : Boolean{
        // A null Context, a null bean or an empty URL shows a toast and returns false before any
        // field changes.
        if (context == null || videoBean == null
            || videoBean.video.url.isEmpty()
        ) {
            MyToast.show("视频走丢了,请稍后重试")
            return false
        }

        // Kept so that the playing state can award points for this video.
        videoPackage = videoBean
        this.isDetailVideo = isDetailVideo

        speed = 1.0f

        if (videoView == null) { // 说明播放器没有没有初始化
            instance?.createPlayer(context)
        } else {
            // 释放播放器到初始状态
            instance?.release()
            // A player built for another Context is rebuilt; with the same Context, the released
            // player is reused.
            if (this.context != context) {
                instance?.createPlayer(context)
            }
        }
        // 控制层UI显示关联的视频
        controlView?.bindVideo(videoBean,isLive)
        // 给播放器配置视频链接地址
        videoView?.apply {
            setVideoPackage(videoBean)
            // Leaves full screen before the new video is attached.
            if(this.isFullScreen) this.stopFullScreen()
            // Live streams use the raw URL, and on-demand videos go through the caching proxy.
            if(isLive) {
                this.setUrl(videoBean.video.url)
            }
            else {
                // 使用代理模式实现视频缓存
                val proxyUrl = ProxyVideoCacheManager.getProxyUrl(videoBean.video.url)
                this.setUrl(proxyUrl)
            }
            // 给播放器控制器添加prepareView
            prepareView?.let {
                this@VideoHomePlayer.videoController?.addControlComponent(prepareView, true)
            }
            // A View can have only one parent, so the player is detached from its old container
            // first; index 0 puts it beneath the container's other children.
            VideoUtils.removeFromParent(this)
            // 播放器添加到某一个视图里
            playerContainer.addView(
                this,
                0
            )
        }

        return true
    }

    /**
     * isDetailVideo is set by prepare just before this runs, so both the vertical-feed flag and
     * the CompleteView depend on the first call for a given Context.
     */
    @SuppressLint("StaticFieldLeak")
    private fun createPlayer(context: Context) {
        this.context = context

        controlView = VodPlayerHomeControlView(context = context, isVerticalFeed = isDetailVideo, onProgressCallBack = this).apply {
            setSpeedSwitchListener(this@VideoHomePlayer)
        }

//        部分控制器的处理
        videoController = VideoStandardVideoController(context, null).apply {
            addControlComponent(ErrorView(context, null))
            if(isDetailVideo)
                addControlComponent(CompleteView(context))
            // controlView was assigned just above.
            addControlComponent(controlView!!)
            setEnableOrientation(false)
        }.apply {
            // 视频双击暂停/播放开关
            setDoubleTapTogglePlayEnabled(false)
        }
        // 播放器核心处理类
        videoView = XhnVideoView(context).apply {

            setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    when (playState) {
                        // Idle detaches the player from its container, notifies the listener and
                        // cancels any pending points timer.
                        0 -> {
                            VideoUtils.removeFromParent(this@VideoHomePlayer.videoView)
                            playStateListener?.onIdle()
                            disposable?.let { it.dispose() }
                        }
                        // Preparing resets mute, shows the controller and applies the stored
                        // speed.
                        1 -> {
                            muteState.value = false
                            this@VideoHomePlayer.videoView?.setMute(false)
                            this@VideoHomePlayer.videoController?.show()
                            this@VideoHomePlayer.videoView?.setSpeed(this@VideoHomePlayer.speed)
                            playStateListener?.onPreparing()
                        }
                        2 -> playStateListener?.onPrepared()
                        // Each entry into playing, including a resume, schedules a new points
                        // timer that replaces the previous one; audio playback is paused.
                        3 -> {
                            playStateListener?.onPlaying()
                            this@VideoHomePlayer.videoPackage?.let {
                                awardPointsForVideo(videoPackageItem = it)
                            }
                            // 暂停音乐播放
                            SPIInstance.getAudioPlayerService()?.let {
                                it.pause()
                            }
                        }
                        // Pausing cancels the timer, so the full ten seconds start again on the
                        // next resume.
                        4 -> {
                            playStateListener?.pause()
                            disposable?.let { it.dispose() }
                        }
                        // Finishing does not cancel a pending timer.
                        5 -> playStateListener?.onPlayFinished()
                        -1 -> disposable?.let { it.dispose() }
                    }
                }
            })
            setVideoController(this@VideoHomePlayer.videoController)
            setProgressManager(ProgressManagerImpl())
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: VideoHomePlayer? = null
        /**
         * The instance is created lazily under a class lock and registered with RxBus once; later
         * calls return the same object.
         */
        @JvmStatic
        fun getInstance(): VideoHomePlayer {
            synchronized(VideoHomePlayer::class.java) {
                if (instance == null) {
                    instance = VideoHomePlayer()
                    RxBus.getInstance().register(instance)
                }
            }
            return instance!!
        }

        const val REQUEST_CODE: Int = 10101
    }
}

/**
 * One file-level handle shared by all plays; a newer timer cancels and replaces it, so at most one
 * timer is pending.
 */
private var disposable: Disposable? = null
/**
 * Points are scheduled only when the points feature and rule are enabled, the user is logged in
 * and the key of mobile number plus news id has not been flagged yet.
 */
private fun awardPointsForVideo(videoPackageItem: VideoPackage) {
    val sourcePrefix: String = SharedPreferencesTools.getUserInfo("mobile")
    // 是否已经登录，未登录直接返回
    // 是否已经请求过积分加分的接口了
    val nid = videoPackageItem.newsId
    if (AppInfoManager.isPointsEnabled()
        && AppPointsInfo.getInstance().hasRule(AppPointsInfo.secondaryRuleId)
        && SharedPreferencesTools.isLoggedIn()
        && !SharedPreferencesTools.getCommonBoolean(sourcePrefix + nid, false)
    ) {
        // Waits ten seconds on the IO scheduler and delivers the result on the main thread.
        Single.timer(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Long> {
                // Disposing the earlier handle keeps a single timer pending across videos.
                override fun onSubscribe(d: Disposable) {
                    disposable?.dispose()
                    disposable = d
                }

                override fun onSuccess(aLong: Long) {
                    awardPoints(aLong)
                }

                private fun awardPoints(aLong: Long) {
                    // The flag is written before the request, so later plays of the same news by
                    // this user skip the timer.
                    SharedPreferencesTools.setCommonBoolean(sourcePrefix + nid, true)
                    PointsApiUtil.requestPointApi(AppPointsInfo.secondaryRuleId, null, videoPackageItem.classId, videoPackageItem.newsId)
                }

                // Timer errors are ignored.
                override fun onError(e: Throwable) {}
            })
    }
}
