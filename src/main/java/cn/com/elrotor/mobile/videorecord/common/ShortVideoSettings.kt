package cn.com.elrotor.mobile.videorecord.common

import java.io.File

/**
 * Recording speeds (slowest to fastest, as the recorder's radio buttons) and the files a recording
 * is written to.
 */
object ShortVideoSettings {
    @JvmField
    val RECORD_SPEED_ARRAY = doubleArrayOf(0.5, 0.75, 1.0, 1.5, 2.0)

    /** The recorder's output file: one name per recording, in Config.VIDEO_DIR. */
    @JvmStatic
    fun getVideoFilePath(): String = newFile("record_")

    @JvmStatic
    fun getRecordFilePath(): String = newFile("camera_")

    private fun newFile(prefix: String): String {
        File(Config.VIDEO_DIR).mkdirs()
        return File(Config.VIDEO_DIR, prefix + System.currentTimeMillis() + ".mp4").absolutePath
    }
}
