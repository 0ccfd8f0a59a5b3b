/*
 * Runs a once-a-second poll on the main thread. On each tick, if the audio player service exists
 * and reports isFirst, it refreshes the shared play-time points. The runnable reposts itself until
 * stopPolling removes it.
 */
package cn.com.elrotor.speech.statistics

import android.os.Handler
import android.os.Looper
import cn.com.elrotor.mobile.common.basicdata.usergrow.audiovideoplaytime.AudioPlayTimePointsInstance
import cn.com.elrotor.mobile.common.services.SPIInstance

object AudioStatisticsManager {
    const val TAG = "AudioStatisticsManager"

    val mainHandler = Handler(Looper.getMainLooper())

    val timePointsRunnable = object : Runnable {
        override fun run() {
            // 每隔1s统计一次音频播放时长
            SPIInstance.audioPlayerService?.let {
                if (it.isFirst()) {
                    AudioPlayTimePointsInstance.instance.refresh()
                }
            }
            mainHandler.postDelayed(this, 1000L)
        }
    }

    fun stopPolling() {
        mainHandler.removeCallbacks(timePointsRunnable)
    }

    fun startPolling() {
        // Each call starts another self-reposting chain, and stopPolling removes every pending
        // post of it.
        mainHandler.post(timePointsRunnable)
    }
}
