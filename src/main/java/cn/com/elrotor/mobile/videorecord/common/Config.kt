package cn.com.elrotor.mobile.videorecord.common

import cn.com.elrotor.composebase.ComposeBaseApplication
import java.io.File

/**
 * Recording defaults and where recordings are kept (the app's external files, else its files).
 */
object Config {
    /** Longest recording, ms, when neither the page nor the app config sets one. */
    const val DEFAULT_MAX_DURATION = 60 * 1000L
    const val DEFAULT_MAX_RECORD_DURATION = DEFAULT_MAX_DURATION

    @JvmField
    val VIDEO_DIR: String = File(
        ComposeBaseApplication.instance!!.let { it.getExternalFilesDir(null) ?: it.filesDir }, "ShortVideo"
    ).absolutePath

    @JvmField
    val VIDEO_CACHE_DIR: String = VIDEO_DIR + File.separator + "cache"
}
