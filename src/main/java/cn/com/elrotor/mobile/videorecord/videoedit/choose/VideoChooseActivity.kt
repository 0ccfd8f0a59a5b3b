/*
 * Lists the device's videos for picking. onCreate asks for the read permission that fits the
 * Android version. Only once it is granted does showVideos query MediaStore and fill the list; a
 * denial shows the empty text with a message instead. Two parallel lists keep each row's label and
 * file path at the same index, and a tap sends that path and the upload scene to the edit screen
 * and closes this one.
 */
package cn.com.elrotor.mobile.videorecord.videoedit.choose

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.common.utils.DexterExt
import cn.com.elrotor.mobile.video.R
import cn.com.elrotor.mobile.videorecord.videoedit.VideoEditActivity

/**
 * 本地视频选择 (opened from the recorders' 相册 with the upload scene): the device's videos (MediaStore), newest
 * first; a chosen one goes on as a recording does, to the edit screen with its path and the scene.
 */
class VideoChooseActivity : BaseSlideBackActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_choose)
        findViewById<View>(R.id.back_ll)!!.setOnClickListener { finish() }
        // From Android 13 (TIRAMISU) reading videos needs READ_MEDIA_VIDEO; earlier versions use
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_EXTERNAL_STORAGE
        DexterExt.checkPermission(this, permission, object : DexterExt.CheckPermissionCallback {
            override fun onGranted() = showVideos()
            override fun onDenied() {
                findViewById<TextView>(R.id.video_empty)!!.apply { visibility = View.VISIBLE; text = "没有读取视频的权限" }
            }
        })
    }

    private fun showVideos() {
        val names = ArrayList<String>()
        val paths = ArrayList<String>()
        // If the query returns null, use never runs, the lists stay empty and the empty text is
        // shown.
        contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION),
            null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")?.use {
            while (it.moveToNext()) {
                // Column indexes follow the projection order: 0 is the file path (DATA), 1 the
                // display name and 2 the duration in ms.
                paths += it.getString(0)
                val seconds = it.getLong(2) / 1000
                // The duration is floored to whole seconds, so 125400 ms gives 125 s and the row
                // reads "clip.mp4  2:05".
                names += "%s  %d:%02d".format(it.getString(1), seconds / 60, seconds % 60)
            }
        }
        findViewById<TextView>(R.id.video_empty)!!.visibility = if (paths.isEmpty()) View.VISIBLE else View.GONE
        findViewById<ListView>(R.id.video_list)!!.apply {
            adapter = ArrayAdapter(this@VideoChooseActivity, android.R.layout.simple_list_item_1, names)
            setOnItemClickListener { _, _, position, _ ->
                VideoEditActivity.start(this@VideoChooseActivity, paths[position], intent.getStringExtra("upload_scene").orEmpty())
                finish()
            }
        }
    }
}
