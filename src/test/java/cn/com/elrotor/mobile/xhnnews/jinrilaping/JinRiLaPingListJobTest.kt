package cn.com.elrotor.mobile.xhnnews.jinrilaping

import cn.com.elrotor.composebase.ComposeBaseApplication
import com.evnedor.wxhn.newslist.headline
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The spicy reviews list (今日辣评, a list of type "jin_ri_la_ping": v5/spicyreview/getList), as the headline page's 今日辣评 card opens it. */
@RunWith(HostRunner::class)
class JinRiLaPingListJobTest {
    @After
    fun release() {
        ComposeBaseApplication.isChannelNine = false
        Host.release()
    }

    /** On channel nine (the only build whose model asks the server) the list shows the picked reviews with their news; a review opens its news. */
    @Test
    fun onChannelNineTheListShowsTheReviewsAndOneOpensItsNews() {
        ComposeBaseApplication.isChannelNine = true
        val host = headline("10013").tap("更多").wait(2500)
        assertEquals(host.show(), "JinRiLaPingListActivity", host.activity?.javaClass?.simpleName)
        // the newest pick first, each with the news it comments on
        assertTrue(host.show(), host.shows("希望早日完成，期待！") && host.shows("原文: 全市春耕备耕有序推进") && host.shows("措施很实在。"))
        assertEquals(host.show(), "NewsDetailActivity", host.tap("措施很实在。").wait(2000).activity?.javaClass?.simpleName)
    }
}
