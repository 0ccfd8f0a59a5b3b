package cn.com.elrotor.mobile.xhnnews.xiangzheng

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** On channel nine a leader's page (from the search's leader row) comes from the server: v5/topic/leaderDetail. */
@RunWith(HostRunner::class)
class LeaderDetailChannelNineJobTest {
    @After
    fun release() {
        ComposeBaseApplication.isChannelNine = false
        Host.release()
    }

    /** The page shows the leader and its two tabs' words (相关新闻, 履历介绍: the layout's, the code sets them on the other channels only). */
    @Test
    fun theLeadersPageShowsItsTwoTabs() {
        ComposeBaseApplication.isChannelNine = true
        val host = Host.boot(Intent().setClassName(RuntimeEnvironment.getApplication(),
            "cn.com.elrotor.mobile.xhnsearch.search.SearchActivityV2").putExtra("type", 0))
        host.type("卫东").enter().wait(500).tap("刘卫东").wait(1000)
        assertTrue(host.show(), host.activity is LeaderDetailActivity && host.shows("市长，主持市政府全面工作"))
        assertTrue(host.show(), host.shows("相关新闻") && host.shows("履历介绍"))
    }
}
