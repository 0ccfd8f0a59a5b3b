package cn.com.elrotor.mobile.videorecord.videoedit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.videorecord.upload.PlaybackActivity

/**
 * 视频编辑, opened by the Qiniu recorder with the joined file. The editing tools are Qiniu's short video editor
 * (an SDK that is not here), so the file goes on unchanged to the playback/upload screen.
 */
class VideoEditActivity : BaseSlideBackActivity() {
    companion object {
        fun start(activity: Activity, path: String, uploadScene: String) {
            activity.startActivity(
                Intent(activity, VideoEditActivity::class.java)
                    .putExtra("MP4_PATH", path).putExtra("upload_scene", uploadScene)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlaybackActivity.start(this, intent.getStringExtra("MP4_PATH").orEmpty(), intent.getStringExtra("upload_scene").orEmpty())
        finish()
    }
}
