package cn.com.elrotor.mobile.videorecord

import android.content.Intent
import android.Manifest
import android.provider.MediaStore
import android.widget.ImageView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.video.R
import cn.com.elrotor.mobile.videorecord.record.camera2.SimpleVideoRecordActivity
import cn.com.elrotor.mobile.videorecord.upload.PlaybackActivity
import cn.com.elrotor.mobile.videorecord.videoedit.choose.VideoChooseActivity
import cn.com.elrotor.mobile.xhnmedia.witness.submit.WitnessSubmitActivity
import cn.com.elrotor.mobile.xhnmedia.witness.submit.logInAsReader
import cn.com.elrotor.mobile.xhnmedia.witness.submit.setRequiredInfo
import host.DeviceVideos
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Recording a short video for a contribution: the witness report form opens the recorder (IShortVideoService.openSimpleRecorder),
 * a recording (the camera stand-in writes the file) goes to the playback screen, 上传 sends it up and hands the
 * uploaded video back to the form.
 */
@RunWith(HostRunner::class)
class ShortVideoRecordJobTest {
    @After
    fun release() = Host.release()

    @Test
    @Config(qualifiers = "h1000dp") // the whole form on the screen
    fun aRecordedVideoIsUploadedAndHandedBackToTheForm() {
        setRequiredInfo()
        logInAsReader()
        val host = Host.boot(Intent().setClassName(ComposeBaseApplication.instance!!,
            "cn.com.elrotor.mobile.xhnmedia.witness.submit.WitnessSubmitActivity"))
        host.tap("#witness_video_cover_iv").settle()
        assertTrue(host.show(), host.activity is SimpleVideoRecordActivity)
        val record = host.activity!!.findViewById<ImageView>(R.id.btnRecordVideo)!!
        assertTrue("the record button is seen", record.isShown && record.drawable != null)
        // the record button starts; a second tap (past its one-second guard) stops and saves
        host.tap("#btnRecordVideo").wait(1100).tap("#btnRecordVideo")
        repeat(10) { if (host.activity !is PlaybackActivity) host.wait(500) }
        assertTrue(host.show(), host.activity is PlaybackActivity)
        host.tap("上传")
        repeat(10) { if (host.activity !is WitnessSubmitActivity) host.wait(500) }
        // back on the form with the uploaded video: its play and delete buttons show, with their pictures
        assertTrue(host.show(), host.activity is WitnessSubmitActivity && host.texts().contains("#witness_video_play")
            && host.activity!!.findViewById<ImageView>(R.id.witness_video_play)?.drawable != null)
    }

    /** 相册 in the recorder: the device's videos (none: it says so); a chosen one goes to the playback screen as a recording does. */
    @Test
    @Config(qualifiers = "h1000dp") // the whole form on the screen
    fun aVideoFromTheDeviceGoesOnAsARecordingDoes() {
        setRequiredInfo()
        logInAsReader()
        val app = ComposeBaseApplication.instance!!
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)   // the user allows 相册 to read the videos
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.mobile.xhnmedia.witness.submit.WitnessSubmitActivity"))
        host.tap("#witness_video_cover_iv").settle().tap("#btnGallery").settle()
        assertTrue(host.show(), host.activity is VideoChooseActivity && host.shows("本机没有视频"))
        host.back().settle()
        // a video on the device (its media store lists it)
        val file = File(app.filesDir, "trip.mp4").apply { writeBytes(ByteArray(4096)) }
        DeviceVideos.path = file.path
        Robolectric.buildContentProvider(DeviceVideos::class.java).create(MediaStore.AUTHORITY)
        host.tap("#btnGallery").settle().tap("trip.mp4  0:15")
        repeat(10) { if (host.activity !is PlaybackActivity) host.wait(500) }
        assertTrue(host.show(), host.activity is PlaybackActivity)
        assertEquals(file.path, host.activity!!.intent.getStringExtra("MP4_PATH"))
        assertEquals("witness", host.activity!!.intent.getStringExtra("upload_scene"))
    }
}
