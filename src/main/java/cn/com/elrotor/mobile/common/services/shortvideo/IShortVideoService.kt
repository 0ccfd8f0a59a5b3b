package cn.com.elrotor.mobile.common.services.shortvideo

import android.content.Context

/**
 * Short video recording service (implemented by videorecord ShortVideoService):
 * a plays back a recorded file, b and c open the recorder with the upload settings.
 */
interface IShortVideoService {
    fun a(context: Context, path: String, isStream: Boolean)

    fun b(context: Context, upload_scene: String, record_config_max_duration: Int, file_name: String, short_video_watermark: String)

    fun c(upload_scene: String, record_config_max_duration: Int, file_name: String, short_video_watermark: String)
}
