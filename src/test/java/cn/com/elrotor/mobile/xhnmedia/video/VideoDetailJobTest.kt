package cn.com.elrotor.mobile.xhnmedia.video

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import cn.com.elrotor.mobile.xhnnews.detail.NewsDetailActivity
import com.evnedor.wxhn.newslist.channel
import host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class VideoDetailJobTest {
    /** A video card of a channel list opens this build's video detail (IntentUtil: DETAIL_VIDEO → the news detail),
     *  whose page plays the item's video. */
    @Test
    fun aVideoCardOpensItsDetailWithTheVideo() {
        val host = channel("20002", "短视频").tap("视频：航拍湘江两岸").wait(2000)
        assertTrue(host.show(), host.activity is NewsDetailActivity && host.shows("写评论"))
        val page = host.windows().flatMap(::webViews).mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }
        assertTrue(page.toString(), page.any { it.contains("<video") && it.contains("src='https://static.example/video/129.mp4'") })
    }

    private fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList()
}
