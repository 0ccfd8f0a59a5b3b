/*
 * Plays one local video and, unless opened as a preview, lets the user upload it. start packs the
 * path and upload scene into the intent, onCreate reads them back, and upload hands both to the
 * single-file uploader. Each uploader callback is run on the UI thread: progress rewrites the
 * button label, an error re-enables the button, and success posts the result event on RxBus and
 * closes the screen.
 */
package cn.com.elrotor.mobile.videorecord.upload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.VideoView
import cn.com.elrotor.composebase.qiniuupload.single.QiNiuUploadForSingleFile
import cn.com.elrotor.composebase.qiniuupload.single.UploadCallbackForSingleFile
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.rxbusevent.ShortVideoCallbackEvent
import cn.com.elrotor.mobile.video.R
import java.io.File

/**
 * 视频预览与上传: plays the recorded or chosen file (MP4_PATH); 上传 sends it up in the caller's upload scene and
 * hands the uploaded video back to the page that opened the recorder (ShortVideoCallbackEvent, status 1), which
 * closes the recorder too. Opened with IS_PREVIEW (a video already uploaded) it only plays.
 */
class PlaybackActivity : BaseSlideBackActivity() {
    companion object {
        fun start(activity: Activity, path: String, uploadScene: String) {
            activity.startActivity(
                Intent(activity, PlaybackActivity::class.java)
                    .putExtra("MP4_PATH", path).putExtra("upload_scene", uploadScene)
            )
        }
    }

    private val uploadButton by lazy { findViewById<Button>(R.id.btn_upload)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_playback)
        // A missing path becomes an empty string, and that same value goes to both the player and
        // the upload.
        val path = intent.getStringExtra("MP4_PATH").orEmpty()
        findViewById<VideoView>(R.id.video_view)!!.apply {
            setVideoPath(path)
            start()
        }
        findViewById<View>(R.id.back_ll)!!.setOnClickListener { finish() }
        uploadButton.visibility = if (intent.getBooleanExtra("IS_PREVIEW", false)) View.GONE else View.VISIBLE
        uploadButton.setOnClickListener { upload(path) }
    }

    private fun upload(path: String) {
        // Disabled first so a second tap cannot start another upload of the same file; it is
        // re-enabled only on error, because success finishes the screen.
        uploadButton.isEnabled = false
        QiNiuUploadForSingleFile.upload(path, "video", intent.getStringExtra("upload_scene").orEmpty(),
            object : UploadCallbackForSingleFile {
                override fun onSuccess(url: String) = runOnUiThread {
                    // The event carries status 1, the returned URL, the local path and the file
                    // size in bytes from File.length, which gives 0 if the file no longer exists.
                    RxBus.getInstance().post(
                        ShortVideoCallbackEvent(1, "", url, "", "", File(path).length().toString(), path)
                    )
                    finish()
                }

                override fun onError(message: String?) = runOnUiThread {
                    uploadButton.isEnabled = true
                    uploadButton.text = "上传"
                    MyToast.show(this@PlaybackActivity, message ?: "上传失败")
                }

                override fun onProgress(progress: Double) = runOnUiThread {
                    // The percentage is truncated, not rounded, so 42.9 shows as "上传中 42%".
                    uploadButton.text = "上传中 ${progress.toInt()}%"
                }
            })
    }
}
