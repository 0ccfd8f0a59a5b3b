// Stand-in for GoldenEye (co.infinum.goldeneye.config.CameraInfo / CameraConfig): one camera and its settings.
package co.infinum.goldeneye.config

import co.infinum.goldeneye.models.FlashMode
import co.infinum.goldeneye.models.PreviewScale
import co.infinum.goldeneye.models.VideoQuality

interface CameraInfo {
    val id: String
}

interface CameraConfig : CameraInfo {
    var pinchToZoomEnabled: Boolean
    var previewScale: PreviewScale
    var videoQuality: VideoQuality
    var flashMode: FlashMode
}
