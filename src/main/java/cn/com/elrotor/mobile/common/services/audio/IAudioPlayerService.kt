/*
 * Declares a playback service over a list of AiBroadcastViewModel items that the transport and
 * seek calls act on. Most status getters return Compose MutableState objects, so UI that reads
 * them recomposes when the implementation writes new values. The plain Boolean, Int and String
 * getters give a snapshot taken at the time of the call.
 */
package cn.com.elrotor.mobile.common.services.audio

import androidx.compose.runtime.MutableState
import cn.com.elrotor.mobile.common.speech.AiBroadcastViewModel

interface IAudioPlayerService {
    // 设置播放速度
    fun setSpeed(speed: Float)

    // seek到指定时间
    fun seekTo(time: Long)

    // seek到指定百分比
    fun seekToPercent(percent: Float)

    // 播放指定索引
    fun playAt(index: Int)

    // 暂停播放
    fun pause()

    // 恢复播放
    fun resume()

    // 停止播放
    fun stop()

    // 重新加载
    fun reload()

    // 播放下一个
    fun next()

    // 播放上一个
    fun previous()

    // 创建好播放服务后，通过该方法去播放指定的音频列表
    // index 给出播放起始位置，默认为0
    fun startAudio(dataList: List<AiBroadcastViewModel>, index: Int = 0)

    // 准备播放资源
    fun prepare()

    // 定时
    fun setTimer(timer: AudioTimer)

    // 释放资源
    fun release()

    // 初始化播放器
    fun initPlayer()

    // 取消请求
    fun cancelRequests(tag: String)

    // 添加到播放列表
    fun addToPlayList(data: AiBroadcastViewModel)

    // 清空播放列表
    fun clearPlayList()

    fun hasNext():Boolean

    fun getPlayList():List<AiBroadcastViewModel>

    fun getProgressState():MutableState<Float>

    /**
     * The return type is non-null, so an implementation must return some id even when nothing is
     * playing, unlike getCurrentItemState, which can hold null.
     */
    fun getCurrentId():String

    fun getPlayState():MutableState<AudioPlayState>

    fun getDurationState():MutableState<Long>

    fun getPositionState():MutableState<Long>

    fun getPlayingState():MutableState<Boolean>

    fun isLoading():Boolean

    fun isPlaying():Boolean

    fun getCurrentItemState():MutableState<AiBroadcastViewModel?>

    fun getTimerState():MutableState<AudioTimer?>

    fun getCurrentIndex():Int

    fun isPaused():Boolean

    /**
     * Both parameters default to null, so a caller can check against an item, an id, or both; how
     * they are combined is left to the implementation.
     */
    fun checkCurrentAudio(data:AiBroadcastViewModel? = null,id:String? = null):Boolean
}
