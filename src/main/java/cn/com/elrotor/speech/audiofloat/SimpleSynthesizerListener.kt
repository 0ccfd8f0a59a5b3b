/*
 * Gives every SynthesizerListener callback an empty body, so a subclass such as the one in
 * AudioPlayerManager overrides only the events it needs.
 */
package cn.com.elrotor.speech.audiofloat

import android.os.Bundle
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SynthesizerListener

open class SimpleSynthesizerListener : SynthesizerListener {
    override fun onSpeakBegin() {

    }

    override fun onBufferProgress(percent: Int, begin: Int, end: Int, info: String?) {

    }

    override fun onSpeakPaused() {

    }

    override fun onSpeakResumed() {

    }

    override fun onSpeakProgress(percent: Int, begin: Int, end: Int) {

    }

    override fun onCompleted(speechError: SpeechError?) {

    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {

    }
}
