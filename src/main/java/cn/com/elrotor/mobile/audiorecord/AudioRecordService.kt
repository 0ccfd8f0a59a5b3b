/*
 * Exposes the recorder to other modules as an IAudioRecorderService registered through
 * AutoService. Each method forwards to the shared AudioRecordManager singleton, and destroy maps
 * to reset, which discards the take and drops the page callback.
 */
package cn.com.elrotor.mobile.audiorecord

import androidx.appcompat.app.AppCompatActivity
import cn.com.elrotor.mobile.common.services.audiorecord.IAudioRecorderService
import com.google.auto.service.AutoService

@AutoService(IAudioRecorderService::class)
class AudioRecordService : IAudioRecorderService {
    override fun begin(
        fileName: String,
        type: String,
        rate: Int,
        maxDuration: Int,
        webViewCallback: ((String) -> Unit)?,
        activity: AppCompatActivity
    ) {
        AudioRecordManager.getInstance()
            .start(fileName, type, rate, maxDuration, webViewCallback, activity)
    }

    override fun pause() {
        AudioRecordManager.getInstance().pause()
    }

    /**
     * true uploads the take, false deletes it.
     */
    override fun stop(needSaveFile: Boolean) {
        AudioRecordManager.getInstance().stopRecording(needSaveFile)
    }

    override fun resume() {
        AudioRecordManager.getInstance().resume()
    }

    override fun destroy() {
        AudioRecordManager.getInstance().reset()
    }
}
