/*
 * Launches short-video playback and recording screens through intents. The @AutoService
 * registration lets a ServiceLoader-based lookup find this implementation. Both recorder methods
 * put only non-empty strings and a positive max duration into the extras. The target activity
 * therefore sees absent keys rather than empty or zero values.
 */
package cn.com.elrotor.mobile.videorecord

import android.content.Context
import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.shortvideo.IShortVideoService
import cn.com.elrotor.mobile.videorecord.record.VideoRecordActivity
import cn.com.elrotor.mobile.videorecord.record.camera2.SimpleVideoRecordActivity
import cn.com.elrotor.mobile.videorecord.upload.PlaybackActivity
import com.google.auto.service.AutoService
import org.jetbrains.anko.startActivity

@AutoService(IShortVideoService::class)
class ShortVideoService : IShortVideoService {
    override fun openPlayback(context: Context, path: String, isStream: Boolean) {
        // Anko's startActivity puts both pairs into the new intent as extras under these keys.
        context.startActivity<PlaybackActivity>(
            "MP4_PATH" to path,
            "IS_PREVIEW" to isStream
        )
    }

    override fun openSimpleRecorder(context: Context, upload_scene: String, record_config_max_duration: Int, file_name: String, short_video_watermark: String) {
        // Built from the application instance but started with the caller's context, so no
        // new-task flag is added here.
        val intent = Intent(ComposeBaseApplication.instance, SimpleVideoRecordActivity::class.java)
        if (upload_scene.isNotEmpty()) {
            intent.putExtra("upload_scene", upload_scene)
        }
        // A zero or negative duration leaves the extra out entirely.
        if (record_config_max_duration>0) {
            intent.putExtra("record_config_max_duration", record_config_max_duration)
        }
        if (file_name.isNotEmpty()) {
            intent.putExtra("file_name", file_name)
        }
        if (short_video_watermark.isNotEmpty()) {
            intent.putExtra("short_video_watermark", short_video_watermark)
        }
        context.startActivity(intent)
    }
    override fun openRecorder(upload_scene: String, record_config_max_duration: Int, file_name: String, short_video_watermark: String) {
        // Started from the application context, which belongs to no activity task, so
        // FLAG_ACTIVITY_NEW_TASK is needed.
        val intent = Intent(ComposeBaseApplication.instance, VideoRecordActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (upload_scene.isNotEmpty()) {
            intent.putExtra("upload_scene", upload_scene)
        }
        if (record_config_max_duration>0) {
            intent.putExtra("record_config_max_duration", record_config_max_duration)
        }
        if (file_name.isNotEmpty()) {
            intent.putExtra("file_name", file_name)
        }
        if (short_video_watermark.isNotEmpty()) {
            intent.putExtra("short_video_watermark", short_video_watermark)
        }
        // The !! throws if the application instance has not been set yet.
        ComposeBaseApplication.instance!!.startActivity(intent)
    }
}
