package cn.com.elrotor.mobile.common.services.shortvideo

import android.content.Context

/**
 * Short video recording service (implemented by videorecord ShortVideoService):
 * openPlayback plays back a recorded file, openSimpleRecorder and openRecorder open the recorder with the upload settings.
 */
interface IShortVideoService {
    fun openPlayback(context: Context, path: String, isStream: Boolean)

    fun openSimpleRecorder(context: Context, upload_scene: String, record_config_max_duration: Int, file_name: String, short_video_watermark: String)

    fun openRecorder(upload_scene: String, record_config_max_duration: Int, file_name: String, short_video_watermark: String)
}
