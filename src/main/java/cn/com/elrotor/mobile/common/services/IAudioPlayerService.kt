package cn.com.elrotor.mobile.common.services

import android.content.Context

import androidx.compose.runtime.MutableState

/**
 * 音频播放服务接口
 */
interface IAudioPlayerService {
    // State accessors
    val currentData: MutableState<AiBroadcastViewModel?>
    /**
     * These states are exposed as MutableState so Compose UI recomposes when playback changes.
     */
    val isPlaying: MutableState<Boolean>
    val progress: MutableState<Float>
    val position: MutableState<Int>
    val duration: MutableState<Int>
    val buffering: MutableState<Int>
    val repeatMode: MutableState<Int>

    // List accessors
    fun getDataList(): List<AiBroadcastViewModel>
    fun getPlaybackState(): Int
    fun getCurrentUrl(): String
    fun getCurrentId(): String

    // Lifecycle
    fun init()
    fun release()

    // Data
    fun startAudio(context: Context?, dataList: List<AiBroadcastViewModel>, index: Int = 0)
    fun playAt(context: Context?, index: Int)
    fun playItem(context: Context?, data: AiBroadcastViewModel)

    // Controls
    fun play()
    fun pause()
    fun resume()
    fun stop()
    fun toggle()
    fun next()
    fun previous()

    // Config & Query
    fun seekTo(percent: Float)
    fun setTag(tag: String)
    fun speed(speed: Float)
    fun isCurrent(data: AiBroadcastViewModel): Boolean
    fun isRepeating(): Boolean
    fun isPaused(): Boolean
    fun isReady(): Boolean

}
