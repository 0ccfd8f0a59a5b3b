package cn.com.elrotor.mobile.xhnmedia.benshipin

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.xhnmedia.videoplay.BenVideoPlayer
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import xyz.doikki.videoplayer.player.BaseVideoView

@RunWith(HostRunner::class)
class BenCompilationVideoJobTest {
    /** A list video of a compilation, opened as IntentUtil opens it: the compilation's videos, on the tapped one
     *  (in the shared player), with its like counted by the server. */
    @Test
    fun aCompilationVideoPlaysAndTakesALike() {
        val host = Host.boot(Intent().setClassName(ComposeBaseApplication.instance!!,
            "cn.com.elrotor.mobile.xhnmedia.benshipin.BenCompilationVideoActivity")
            .putExtra("benVideoParams", """{"classId":"20002","videoId":"130","collectionId":"301","collectionTitle":"湘江影像"}"""))
            .wait(500).settle()
        assertTrue(host.show(), host.shows("湘江影像") && host.shows("视频：早高峰志愿者在行动"))
        val url = BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }
            .get(BenVideoPlayer.getInstance().videoView)
        assertEquals("https://static.example/video/130.mp4", url)
        host.tap("#iv_zan").wait(300).settle()
        // the like is counted by the server (the count shows instead of the word 点赞)
        assertTrue(host.show(), host.shows("1 视频：早高峰志愿者在行动"))
    }
}
