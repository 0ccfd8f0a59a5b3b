package cn.com.elrotor.speech.audiodetail

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.services.speech.ISpeechTtsToolsService

/**
 * Runs initTtsTools when invoked as a plain callback.
 */
internal object AudioDetailActivityContentClosure1x1x2x4x1 : () -> Unit {

    fun initTtsTools() {
        val ttsToolsService = VocServiceLoader.load(ISpeechTtsToolsService::class.java)
        // Shows the voice picker with an empty listener. This does nothing if the TTS tools service
        // cannot be loaded.
        ttsToolsService?.showVoicePicker { _, _ -> }
    }

    override fun invoke() {
        initTtsTools()
    }

}
