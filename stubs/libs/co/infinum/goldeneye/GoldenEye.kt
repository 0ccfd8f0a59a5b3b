// Stand-in for GoldenEye (co.infinum.goldeneye): the camera wrapper. Plain: one back camera is listed and opening it
// reports it active; no frames are captured: a recording writes a short placeholder file that stopRecording hands
// to the onVideoRecorded callback.
package co.infinum.goldeneye

import android.app.Activity
import android.view.TextureView
import co.infinum.goldeneye.config.CameraConfig
import co.infinum.goldeneye.config.CameraInfo
import java.io.File

interface InitCallback {
    fun onActive()

    fun onError(t: Throwable)
}

interface Logger {
    fun log(message: String)

    fun log(t: Throwable)
}

class CameraUnavailableException : Exception("No camera available")

interface GoldenEye {
    val availableCameras: List<CameraInfo>

    /** The open camera's settings, null while none is open. */
    val config: CameraConfig?

    fun open(textureView: TextureView, cameraInfo: CameraInfo, callback: InitCallback)

    fun startRecording(file: File, onVideoRecorded: (File) -> Unit, onError: (Throwable) -> Unit)

    fun stopRecording()

    fun release()

    class Builder(private val activity: Activity) {
        private var logger: Logger? = null

        fun setLogger(logger: Logger): Builder = apply { this.logger = logger }

        fun build(): GoldenEye = PlainGoldenEye()
    }
}

private class PlainGoldenEye : GoldenEye {
    override val availableCameras: List<CameraInfo> = listOf(object : CameraInfo { override val id = "0" })

    override var config: CameraConfig? = null

    private var recording: Triple<File, (File) -> Unit, (Throwable) -> Unit>? = null

    override fun open(textureView: TextureView, cameraInfo: CameraInfo, callback: InitCallback) {
        callback.onActive()
    }

    override fun startRecording(file: File, onVideoRecorded: (File) -> Unit, onError: (Throwable) -> Unit) {
        recording = Triple(file, onVideoRecorded, onError)
    }

    override fun stopRecording() {
        val (file, onVideoRecorded, onError) = recording ?: return
        recording = null
        runCatching { file.writeBytes(byteArrayOf(0, 0, 0, 8, 'f'.code.toByte(), 't'.code.toByte(), 'y'.code.toByte(), 'p'.code.toByte())) }
            .onSuccess { onVideoRecorded(file) }.onFailure(onError)
    }

    override fun release() {
        recording = null
    }
}
