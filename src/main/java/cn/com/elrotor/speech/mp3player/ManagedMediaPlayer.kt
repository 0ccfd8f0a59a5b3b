/*
 * Tracks the player's state, which the platform player does not expose, by running each overridden
 * platform call first and then recording the new Status; start, pause and stop also tell the
 * play-state listener. The init block registers the player as its own platform completion
 * listener, so onCompletion below is what sees playback end.
 */
package cn.com.elrotor.speech.mp3player

import android.media.MediaPlayer

/**
 * MediaPlayer that keeps its state (the platform player does not report it) and tells a
 * MediaPlayStateListener when playback starts, pauses, stops or completes.
 */
class ManagedMediaPlayer : MediaPlayer(), MediaPlayer.OnCompletionListener {

    enum class Status { IDLE, INITIALIZED, STARTED, PAUSED, STOPPED, COMPLETED }

    var status = Status.IDLE
        private set

    private var completionListener: OnCompletionListener? = null
    private var playStateListener: MediaPlayStateListener? = null

    init {
        super.setOnCompletionListener(this)
    }

    fun setPlayStateListener(listener: MediaPlayStateListener) {
        playStateListener = listener
    }

    /**
     * Keeps the caller's listener aside rather than passing it on, so the registration from init
     * stays in place; onCompletion calls it before the play-state listener.
     */
    override fun setOnCompletionListener(listener: OnCompletionListener?) {
        completionListener = listener
    }

    override fun reset() {
        super.reset()
        status = Status.IDLE
    }

    override fun setDataSource(path: String?) {
        super.setDataSource(path)
        status = Status.INITIALIZED
    }

    override fun start() {
        super.start()
        status = Status.STARTED
        playStateListener?.start()
    }

    override fun pause() {
        super.pause()
        status = Status.PAUSED
        playStateListener?.pause()
    }

    override fun stop() {
        super.stop()
        status = Status.STOPPED
        playStateListener?.stop()
    }

    override fun onCompletion(mp: MediaPlayer) {
        status = Status.COMPLETED
        completionListener?.onCompletion(mp)
        playStateListener?.onCompletion()
    }
}
