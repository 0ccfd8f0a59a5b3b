/*
 * Runs a once-per-second loop on the main thread that asks the player service for its state and
 * refreshes the play-time points counter while a video is playing, paused or buffering.
 * startTicking begins the loop. stopTicking and stopTracking end it by removing pending posts, and
 * stopTracking also dismisses the points dialog for the given context.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.videostatistics

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.com.elrotor.mobile.common.basicdata.usergrow.audiovideoplaytime.VideoPlayTimePointsInstance
import cn.com.elrotor.mobile.common.services.SPIInstance

/**
 * 每秒检查一次播放状态，满足条件时累加播放时长
 */
object VideoStatisticsManager {
    val handler = Handler(Looper.getMainLooper())
    const val TAG = "VideoStatisticsManager"

    val tickRunnable = object : Runnable {
        override fun run() {
            VideoStatisticsManager.run {
                // 任一播放状态成立时累加时长
                when {
                    SPIInstance.playerService.isPlaying() -> {
                        VideoPlayTimePointsInstance.refresh()
                    }
                    SPIInstance.playerService.isPaused() -> {
                        VideoPlayTimePointsInstance.refresh()
                    }
                    SPIInstance.playerService.isBuffering() -> {
                        VideoPlayTimePointsInstance.refresh()
                    }
                }

            }

            // The runnable reposts itself in every state, so the loop lives until its callbacks
            // are removed; each startTicking call adds another chain, and removeCallbacks clears
            // all of them.
            handler.postDelayed(this, 1000)
        }
    }

    fun startTicking() {
        handler.post(tickRunnable)
    }
    fun stopTicking()
    {
        handler.removeCallbacks(tickRunnable)
    }
    fun stopTracking(activity: Context) {
        VideoPlayTimePointsInstance.dismissDialog(activity)
        handler.removeCallbacks(tickRunnable)
    }
}
