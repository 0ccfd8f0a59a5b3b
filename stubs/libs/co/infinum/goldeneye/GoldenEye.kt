// Stand-in for GoldenEye (co.infinum.goldeneye): the camera wrapper. Plain: no camera device is here, so no cameras
// are listed, opening one reports an error to the InitCallback and recording reports an error too.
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

        fun build(): GoldenEye = NoCameraGoldenEye(logger)
    }
}

private class NoCameraGoldenEye(private val logger: Logger?) : GoldenEye {
    override val availableCameras: List<CameraInfo> = emptyList()

    override val config: CameraConfig? = null

    override fun open(textureView: TextureView, cameraInfo: CameraInfo, callback: InitCallback) {
        val error = CameraUnavailableException()
        logger?.log(error)
        callback.onError(error)
    }

    override fun startRecording(file: File, onVideoRecorded: (File) -> Unit, onError: (Throwable) -> Unit) {
        onError(CameraUnavailableException())
    }

    override fun stopRecording() {
    }

    override fun release() {
    }
}
