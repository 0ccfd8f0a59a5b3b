package cn.com.elrotor.mobile.xhnmedia.video

import android.widget.FrameLayout
import cn.com.elrotor.mobile.videoplayer.XhnVideoView
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.detail.NewsDetailActivity
import com.evnedor.wxhn.newslist.channel
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import xyz.doikki.videoplayer.player.BaseVideoView

@RunWith(HostRunner::class)
class VideoDetailJobTest {
    /** A video card of a channel list opens this build's video detail (IntentUtil: DETAIL_VIDEO → the news detail),
     *  which puts the item's video in its player. */
    @Test
    fun aVideoCardOpensItsDetailWithThePlayer() {
        val host = channel("20002", "短视频").tap("视频：航拍湘江两岸").wait(2000)
        val detail = host.activity as NewsDetailActivity
        assertTrue(host.show(), host.shows("写评论"))
        val player = detail.findViewById<FrameLayout>(R.id.player_container)!!.getChildAt(0) as XhnVideoView
        val url = BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(player)
        assertEquals("https://static.example/video/129.mp4", url)
    }

    /** The detail's cover tapped starts the video (the app lets the player play on mobile data too); a video the
     *  server does not have ends in the player's error view, with its retry. */
    @Test
    fun theCoverStartsTheVideo() {
        val host = channel("20002", "短视频").tap("视频：航拍湘江两岸").wait(2000)
        val player = (host.activity as NewsDetailActivity).findViewById<FrameLayout>(R.id.player_container)!!.getChildAt(0) as XhnVideoView
        assertEquals(BaseVideoView.STATE_IDLE, player.currentPlayState)
        host.tap("PrepareView")   // the cover
        assertTrue("${player.currentPlayState}", player.currentPlayState != BaseVideoView.STATE_IDLE)
        // the stub server has no such file (404)
        assertTrue(host.show(), host.wait(1000).shows("Retry") && player.currentPlayState == BaseVideoView.STATE_ERROR)
    }
}
