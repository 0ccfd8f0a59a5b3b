package cn.com.elrotor.mobile.common.services

import android.content.Context

import androidx.compose.runtime.MutableState

/**
 * 音频播放服务接口
 */
interface IAudioPlayerService {
    // State accessors
    /**
     * These states are exposed as MutableState so Compose UI recomposes when playback changes.
     */
    fun getCurrentData(): MutableState<AiBroadcastViewModel?>
    // 0 stopped, 1 playing, 2 paused
    fun getPlayState(): MutableState<Int>
    fun getPlayingState(): MutableState<Boolean>
    fun getProgress(): MutableState<Float>
    fun getDuration(): MutableState<Int>
    fun getRepeatMode(): MutableState<Int>
    fun getBufferingState(): MutableState<Int>

    // List accessors
    fun getDataList(): List<AiBroadcastViewModel>
    fun getPlaybackState(): Int
    fun getCurrentUrl(): String
    fun getCurrentId(): String

    // Lifecycle
    fun init()
    fun release()
    fun reset()

    // Data
    fun startAudio(context: Context?, dataList: List<AiBroadcastViewModel>, index: Int = 0)
    fun playAt(context: Context?, index: Int)
    fun playItem(context: Context?, data: AiBroadcastViewModel)

    // Controls
    fun pause()
    fun resume()
    fun stop()
    fun togglePlayback()
    fun next()
    fun previous()

    // Config & Query
    fun seekTo(percent: Float)
    fun setTag(tag: String)
    fun setSpeed(speed: Float)
    fun isCurrent(data: AiBroadcastViewModel): Boolean
    fun isPlaying(): Boolean
    fun isRepeating(): Boolean
    fun isPaused(): Boolean

}
