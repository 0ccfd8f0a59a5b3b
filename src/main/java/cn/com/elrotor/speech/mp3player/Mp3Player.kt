/*
 * Plays one audio URL at a time through a lazily created ManagedMediaPlayer, shared through the
 * getOrCreate singleton. play resets the player and prepares the source asynchronously; onPrepared
 * then calls startPlayback, which publishes the duration, applies the service speed and starts a
 * one-second java.util.Timer that copies the position into positionState. durationState and
 * positionState are Compose states read by the UI. The timer task and release lock the same
 * Mp3Player instance, so the timer does not read a player that release has already freed.
 */
package cn.com.elrotor.speech.mp3player

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnPreparedListener
import android.media.PlaybackParams
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.services.SPIInstance
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class Mp3Player : OnCompletionListener, OnPreparedListener, OnErrorListener {
    private val tag = "Mp3Player"
    private var mediaPlayer: ManagedMediaPlayer? = null
    val player: MediaPlayer?
        get() = mediaPlayer
    var stateListener: MediaPlayStateListener? = null

    private var progressTimer: Timer? = null

    //总时长
    var durationState = mutableStateOf(0)

    //当前进度
    var positionState = mutableStateOf(0)

    /**
     * Reports STOPPED whenever no player exists, including after release.
     */
    val status: ManagedMediaPlayer.Status
        get() = if (mediaPlayer != null) {
            mediaPlayer!!.status
        } else {
            ManagedMediaPlayer.Status.STOPPED
        }

    /**
     * 组件初始化
     */
    private fun createPlayer() {
        // The state listener is handed over only here, so one set after creation reaches a player
        // only when the next createPlayer runs.
        resetDuration()
        val m = ManagedMediaPlayer()
        // A partial wake lock keeps the CPU running during playback while the screen is off.
        m.setWakeMode(ComposeBaseApplication.instance, PowerManager.PARTIAL_WAKE_LOCK)
        m.setAudioStreamType(AudioManager.STREAM_MUSIC)
        m.setOnCompletionListener(this)
        m.setOnPreparedListener(this)
        m.setOnErrorListener(this)
        if (stateListener != null) {
            m.setPlayStateListener(stateListener!!)
        }
        mediaPlayer = m
    }

    /**
     * 暂停播放
     */
    fun pausePlayback() {
        if (status === ManagedMediaPlayer.Status.STARTED) {
            mediaPlayer?.pause()
        }
        cancelProgressTimer()
    }

    fun play(source: AiBroadcastViewModel?) {
        if (source == null) {
            return
        }
        if (mediaPlayer == null) {
            createPlayer()
        }
        cancelProgressTimer()
        // reset returns the player to the idle state that setDataSource requires, and the timer is
        // cancelled first so the previous track stops updating the position.
        mediaPlayer!!.reset()
        playDataSource(source.audioUrl)
    }

    /**
     * 初始化播放
     */
    private fun playDataSource(path: String) {
        try {
            mediaPlayer?.let { mplayer ->
                resetPosition()
                mplayer.setDataSource(path)
                mplayer.prepareAsync() // 缓冲
            }
        } catch (e: IOException) {
            // Only IOException is caught here; the toast is posted to the main looper.
            e.printStackTrace()
            Handler(Looper.getMainLooper()).post { showUnplayableToast() }
        }
    }



    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Handler().post { showLoadFailedToast() }
        release()
        stateListener?.stop()
        // Returning false makes MediaPlayer also call OnCompletionListener, which is empty here.
        return false
    }

    override fun onPrepared(mp: MediaPlayer?) {
        startPlayback()
    }

    override fun onCompletion(mp: MediaPlayer?) {
    }

    fun release() {
        if (mediaPlayer == null) {
            return
        }
        // Releases and nulls the player under the lock that the progress task also takes.
        synchronized(this) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        cancelProgressTimer()
    }

    /**
     * 恢复播放
     */
    fun resume() {
        // Only a PAUSED player resumes, and startPlayback reapplies the current speed.
        if (status === ManagedMediaPlayer.Status.PAUSED) {
            startPlayback()
        }
    }

    /**
     * 设置播放监听
     */
    fun setPlayStateListener(playStateListener: MediaPlayStateListener) {
        stateListener = playStateListener
    }

    fun seekToPercent(percent: Float) {
        // percent is a fraction of the duration: 0.5 with a durationState of 200000 ms seeks to
        // 100000; durationState stays 0 until the first startPlayback, and playback resumes only
        // if paused.
        mediaPlayer?.seekTo((percent * durationState.value).toInt())
        resume()
    }

    fun startPlayback() {
        startProgressTimer()
        // Read here because the duration is known only after preparation.
        durationState.value = mediaPlayer?.duration ?: 0
        // Speed comes from the service's getSpeed() value, defaulting to 1.
        mediaPlayer?.playbackParams = PlaybackParams().setSpeed(SPIInstance.audioPlayerService?.getSpeed()?.value
            ?: 1f)
        mediaPlayer?.start()
    }

    private fun startProgressTimer() {
        // The null check keeps a single timer even when startPlayback runs again on resume.
        if (progressTimer == null) {
            progressTimer = Timer()
            // Runs at once, then every 1000 ms on the Timer's own thread.
            progressTimer!!.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // 更新播放进度
                    synchronized(this@Mp3Player) {
                        positionState.value = mediaPlayer?.currentPosition ?: 0
                    }
                }
            }, 0, 1000)
        }
    }

    /**
     * 停止播放
     */
    fun stopPlayback() {
        // stop is called only from these three states; otherwise only the position and timer are
        // reset.
        if (status === ManagedMediaPlayer.Status.STARTED || status === ManagedMediaPlayer.Status.PAUSED || status === ManagedMediaPlayer.Status.COMPLETED) {
            mediaPlayer?.stop()
        }
        resetPosition();
        cancelProgressTimer()
    }

    /**
     * 取消播放进度刷新
     */
    private fun cancelProgressTimer() {
        progressTimer?.cancel()
        // A cancelled java.util.Timer cannot schedule again, so nulling it lets startProgressTimer
        // build a new one.
        progressTimer = null
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: Mp3Player? = null

        fun getOrCreate(): Mp3Player {
            // Locking on the class lets concurrent first calls create a single instance.
            synchronized(Mp3Player::class.java) {
                if (instance == null) {
                    instance = Mp3Player()
                }
            }
            return instance!!
        }

        private fun showLoadFailedToast() {
            MyToast.show("资源加载失败,请稍后重试")
        }

        private fun showUnplayableToast() {
            MyToast.show("该资源无法播放")
        }
    }

    fun updatePlaybackSpeed() {
        // While paused, the speed is applied by startPlayback on resume.
        if (status === ManagedMediaPlayer.Status.PAUSED) {
            return
        }
        // Outside PAUSED, and when a player exists, the new speed takes effect at once.
        mediaPlayer?.playbackParams = PlaybackParams().setSpeed(SPIInstance.audioPlayerService?.getSpeed()?.value
            ?: 1f)
    }

    private fun resetDuration() {
        durationState.value = 0
    }

    private fun resetPosition() {
        positionState.value = 0
    }
}
