/*
 * Reports one watch record per playback, timing from when the video starts playing until it goes
 * idle. A caller first hands over a VideoHistoryData through setVideoHistory. Play state 3 stores
 * a start time, and play state 0 calls reportPlayRecord. That method sends elapsed seconds and a
 * finish flag to Monitor and to the video service, then clears both fields so the same record goes
 * out only once. The other control-component callbacks do nothing, and the component supplies no
 * view.
 */
package cn.com.elrotor.mobile.videoplayer.view

import android.view.animation.Animation
import android.util.Pair
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.services.video.IVideoService
import cn.com.elrotor.mobile.videoplayer.VideoHistoryData
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class VideoHistoryController : IControlComponent {
    /**
     * Nullable; when it is null, reportPlayRecord skips the service call but still logs the
     * Monitor event.
     */
    private val videoService: IVideoService? = VocServiceLoader.load(IVideoService::class.java)
    private var history: VideoHistoryData? = null
    /**
     * Zero means no start was seen since the last report, and reportPlayRecord then reports 0
     * seconds.
     */
    private var startTime: Long = 0

    override fun attach(controlWrapper: ControlWrapper) {

    }

    override fun getView(): Nothing? = null

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // idle: the playback has ended or been released
            0 -> {
                reportPlayRecord()
            }
            // playing
            3 -> {
                startTime = System.currentTimeMillis()
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }


    fun setVideoHistory(videoHistory: VideoHistoryData){
        history = videoHistory
    }

    fun reportPlayRecord() {
        // Copied into a local so the null check smart-casts the mutable property.
        val history = this.history
        if (history != null) {
            // Whole seconds, truncated: a start 90500 ms earlier gives 90.
            val timeSeconds = if (startTime > 0) (System.currentTimeMillis() - startTime) / 1000 else 0L
            // is_finish is 1 once elapsed seconds reach history.duration by direct comparison,
            // e.g. 120 against a duration of 120; the service call below uses the same rule.
            Monitor.getInstance().onEvent(
                "video_view", Monitor.buildParams(
                    Pair<String, String>("news_id", history.tid),
                    Pair<String, String>("video_id", history.vid),
                    Pair<String, String>(
                        "is_finish",
                        if (timeSeconds >= history.duration) "1" else "0"
                    ),
                    Pair<String, Long>("play_seconds", timeSeconds)
                )
            )
            videoService?.reportPlayProgress(
                history.tid,
                history.vid,
                history.classId,
                if (timeSeconds >= history.duration) "1" else "0",
                timeSeconds.toString()
            )
            //清空状态,防止重复调用
            this.history = null
            startTime = 0
        }
    }
}
