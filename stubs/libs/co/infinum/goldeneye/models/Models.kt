// Stand-in for GoldenEye (co.infinum.goldeneye.models): the camera settings the app chooses from.
package co.infinum.goldeneye.models

enum class PreviewScale { MANUAL, MANUAL_FIT, MANUAL_FILL, AUTO_FIT, AUTO_FILL }

enum class VideoQuality { LOW, RESOLUTION_480P, RESOLUTION_720P, RESOLUTION_1080P, HIGH }

enum class FlashMode { OFF, ON, AUTO, TORCH }
