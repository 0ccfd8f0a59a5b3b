/*
 * Contract for an audio player working over a list of AiBroadcastViewModel items. Its current
 * item, play state, speed, position, duration, timer mode and floating-view visibility are exposed
 * as Compose MutableState values, so composables that read them recompose whenever the player
 * writes new values. startAudio takes a list and a starting index that defaults to 0, and playAt,
 * isFirst and isLast refer to positions in that list.
 */
package cn.com.elrotor.mobile.common.services

import android.content.Context

import androidx.compose.runtime.MutableState

/**
 * 音频播放服务接口
 */
interface IAudioPlayerService {
    // State accessors
    fun getCurrentData(): MutableState<AiBroadcastViewModel?>
    // 0 stopped, 1 playing, 2 paused
    fun getPlayState(): MutableState<Int>
    fun getFloatViewVisibleState(): MutableState<Boolean>
    fun getSpeed(): MutableState<Float>
    fun getPosition(): MutableState<Int>
    fun getDuration(): MutableState<Int>
    fun getTimerMode(): MutableState<Int>

    // List accessors
    fun getDataList(): List<AiBroadcastViewModel>
    fun getPlaylistSize(): Int
    fun getCurrentId(): String
    fun getTag(): String

    // Lifecycle
    fun resume()
    fun release()
    fun reset()

    // Data
    fun startAudio(context: Context?, dataList: List<AiBroadcastViewModel>, index: Int = 0)
    fun playAt(context: Context?, index: Int)
    fun playItem(context: Context?, data: AiBroadcastViewModel)

    // Controls
    fun pause()
    fun openDetailPage()
    fun stop()
    fun togglePlayback()
    fun next()
    fun previous()

    // Config & Query
    fun seekTo(percent: Float)
    fun setTag(tag: String)
    fun setSpeed(speed: Float)
    fun isCurrent(data: AiBroadcastViewModel): Boolean
    fun isFirst(): Boolean
    fun isPlaying(): Boolean
    fun isLast(): Boolean

}
