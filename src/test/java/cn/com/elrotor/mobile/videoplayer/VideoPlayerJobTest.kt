package cn.com.elrotor.mobile.videoplayer

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import cn.com.elrotor.mobile.base.R
import cn.com.elrotor.mobile.common.beans.VideoPackage
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.BaseVideoView

@RunWith(HostRunner::class)
class VideoPlayerJobTest {
    /** A list video as the news list hands it to the shared player: its url goes to the player in the list item. */
    @Test
    fun aListVideoIsHandedToThePlayerInItsItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val item = FrameLayout(activity).also { activity.setContentView(it) }
        val video = VideoPackage().apply { video.url = "https://static.example/sv/901.mp4" }

        assertTrue(VideoPlayer.getInstance().prepareVideo(activity, video, null, item))
        val player = item.getChildAt(0) as XhnVideoView
        val url = BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(player)
        assertEquals("https://static.example/sv/901.mp4", url)
        assertEquals(video, player.getVideoPackage())

        // a video without an address is refused with a message
        assertFalse(VideoPlayer.getInstance().prepareVideo(activity, VideoPackage(), null, item))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("视频走丢了,请稍后重试", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString())
    }
}
