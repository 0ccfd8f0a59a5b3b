/*
 * Callbacks reporting player start, pause, stop and completion.
 */
package cn.com.elrotor.speech.mp3player

interface MediaPlayStateListener {
    fun start()
    fun pause()
    fun stop()
    fun onCompletion()
}
