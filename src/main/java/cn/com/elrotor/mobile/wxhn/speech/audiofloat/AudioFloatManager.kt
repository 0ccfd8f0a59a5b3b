/*
 * Drives text-to-speech playback of one AudioFloatBean at a time and mirrors the player's state
 * into the shared playState. Callers use the singleton from getInstance. play and startTts send
 * the bean's title and content to the player service found through the router, and pause, resume,
 * stop and close act on that same service. State changes come back through ttsListener and
 * synthesizerListener. These update playState, post an AudioFloatPlayStateEvent on RxBus, set
 * BaseApplication.audioFloatPlaying and log pauses to Monitor. currentAudio survives between runs,
 * so startTts in state 0 replays it; only close clears it.
 */
package cn.com.elrotor.mobile.wxhn.speech.audiofloat

import android.os.Bundle
import android.util.Pair

import androidx.databinding.ObservableInt

import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.autoservice.audiofloat.AudioFloatBean
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.router.RouteServiceManager
import cn.com.elrotor.mobile.common.router.speech.ISpeechTtsPlayerService
import cn.com.elrotor.mobile.common.router.speech.TtsPlayListener
import cn.com.elrotor.mobile.common.rxbusevent.audiofloat.AudioFloatPlayStateEvent
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SynthesizerListener

class AudioFloatManager private constructor() {

    /**
     * Last bean given to play. It is kept after playback ends so that startTts can replay it, and
     * only close sets it back to null.
     */
    var currentAudio: AudioFloatBean? = null
        private set

    /**
     * 0未播放，1播放中，2暂停中
     */
    val playState = ObservableInt(0)

    /**
     * Looked up by router path when the manager is built. It can be null, in which case play and
     * startTts retry the lookup instead of playing.
     */
    private var playerService: ISpeechTtsPlayerService? = RouteServiceManager.getServiceByPath<ISpeechTtsPlayerService>(ISpeechTtsPlayerService::class.java, "/speech/speechplayerservice")

    /**
     * Receives state changes from the player service and keeps playState, the RxBus event and
     * BaseApplication.audioFloatPlaying in step; startPlayback attaches it to the service.
     */
    private val ttsListener = object : TtsPlayListener {
        override fun onPaused() {
            // Skipping when the state is already 2 means repeated pause notifications post one
            // event and log one pause, not several.
            if (playState.get() != 2) {
                playState.set(2)
                RxBus.getDefault().post(AudioFloatPlayStateEvent(playState.get()))
                BaseApplication.audioFloatPlaying = false
                Monitor.getManager().onEvent("audio_manager_pause", Monitor.buildParams(Pair("type", "1"), Pair("id", currentAudio?.id), Pair("title", currentAudio?.title)))
            }
        }

        override fun onStarted() {
            playState.set(1)
            RxBus.getDefault().post(AudioFloatPlayStateEvent(playState.get()))
            BaseApplication.audioFloatPlaying = true
        }

        override fun onStopped() {
            playState.set(0)
            RxBus.getDefault().post(AudioFloatPlayStateEvent(playState.get()))
            BaseApplication.audioFloatPlaying = false
        }

        override fun onResumed() {
            playState.set(1)
            RxBus.getDefault().post(AudioFloatPlayStateEvent(playState.get()))
            BaseApplication.audioFloatPlaying = true
        }
    }

    /**
     * Passed to speakWithParam for the synthesis itself; only its pause and completion callbacks
     * do anything.
     */
    private val synthesizerListener = object : SynthesizerListener {
        override fun onSpeakBegin() {}

        override fun onSpeakPaused() {

            // Same pause handling as ttsListener.onPaused, so whichever listener reports first
            // acts and the state check skips the other.
            if (playState.get() != 2) {
                playState.set(2)
                RxBus.getDefault().post(AudioFloatPlayStateEvent(playState.get()))
                BaseApplication.audioFloatPlaying = false
                Monitor.getManager().onEvent("audio_manager_pause", Monitor.buildParams(Pair("type", "1"), Pair("id", currentAudio?.id), Pair("title", currentAudio?.title)))
            }
        }

        override fun onSpeakResumed() {}

        override fun onBufferProgress(i: Int, i1: Int, i2: Int, s: String?) {

        }

        override fun onSpeakProgress(i: Int, i1: Int, i2: Int) {

        }

        override fun onCompleted(speechError: SpeechError?) {
            // Completion only asks the service to stop. playState is not reset here but in
            // ttsListener.onStopped, when the service reports the stop.
            stop()
        }

        override fun onEvent(i: Int, i1: Int, i2: Int, bundle: Bundle?) {

        }
    }

    /**
     * A null argument keeps currentAudio, so startTts can replay the last bean. With no bean at
     * all, only the failure toast is shown.
     */
    private fun startPlayback(data: AudioFloatBean?) {
        if (data != null) {
            currentAudio = data
        }
        if (currentAudio != null) {
            // Resets to 0 before a new run; the state becomes 1 only when the service calls
            // onStarted.
            this.playState.set(0)
            // The spoken text is the title and content joined by a comma, so title A with content
            // B is spoken as A,B.
            playerService!!.speakWithParam(currentAudio!!.title + "," + currentAudio!!.content, synthesizerListener)
            playerService!!.setListener(ttsListener)
            playerService!!.prepare()
            Monitor.getManager().onEvent("audio_manager_play", Monitor.buildParams(Pair("type", "1"), Pair("id", currentAudio?.id), Pair("title", currentAudio?.title)))
        } else {
            MyToast.show("获取数据失败")
        }
    }

    /**
     * Works as a toggle keyed on playState: 0 replays currentAudio, 1 pauses and 2 resumes.
     */
    fun startTts() {
        // When the service is missing, the lookup is retried but nothing plays, so the caller must
        // call again after the toast.
        if (playerService==null){
            playerService = RouteServiceManager.getServiceByPath<ISpeechTtsPlayerService>(ISpeechTtsPlayerService::class.java, "/speech/speechplayerservice")
            MyToast.show("播放器初始化失败,请重试")
            return
        }
        when (this.playState.get()) {
            0 -> startPlayback(null)
            1 -> playerService!!.pause()
            2 -> playerService!!.resume()
        }
    }

    /**
     * Handles a missing service the same way as startTts, then starts the given bean from the
     * beginning whatever the current state is.
     */
    fun play(data: AudioFloatBean) {
        if (playerService==null){
            playerService = RouteServiceManager.getServiceByPath<ISpeechTtsPlayerService>(ISpeechTtsPlayerService::class.java, "/speech/speechplayerservice")
            MyToast.show("播放器初始化失败,请重试")
            return
        }
        startPlayback(data)
    }

    fun pause() {
        // Acts only while playing, so a pause in state 0 or 2 is ignored.
        if (this.playState.get() == 1) {
            playerService?.pause()
        }
    }


    fun resume() {
        if (this.playState.get() == 2) {
            playerService?.resume()
        }
    }

    /**
     * Stops playback and logs the close. A bean of type 1 is logged with its id and title; any
     * other type is logged as type 2 with its audioUrl. The bean is then forgotten.
     */
    fun close() {

        stop()
        currentAudio?.let {
            if(it.type==1){
                Monitor.getManager().onEvent("audio_manager_close", Monitor.buildParams(Pair("type", "1"), Pair("id", it.id), Pair("title", it.title)))
            }else{
                Monitor.getManager().onEvent("audio_manager_close", Monitor.buildParams(Pair("type", "2"), Pair("url", it.audioUrl)))
            }
        }
        currentAudio = null;

    }

    fun stop() {
        if (playerService != null) {
            playerService!!.stop()
        }
    }

    companion object {

        private var instance: AudioFloatManager? = null

        /**
         * Lazily creates the single manager, checking again inside a class-level lock so that two
         * first callers do not both build one.
         */
        fun getInstance(): AudioFloatManager? {
            if (instance == null) {
                synchronized(AudioFloatManager::class.java) {
                    if (instance == null) {
                        instance = AudioFloatManager()
                    }
                }
            }
            return instance
        }
    }

}
