package cn.com.elrotor.mobile.xhnmedia.live

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.xhnmedia.witness.submit.setRequiredInfo
import host.Host
import host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Live home as MediaService.startLiveHomeActivity opens it: upcoming, live now and replays from the server. */
@RunWith(HostRunner::class)
class LiveJobTest {
    @Test
    fun liveHomeShowsUpcomingLiveAndReplays() {
        setRequiredInfo()
        val host = Host.boot(Intent().setClassName(ComposeBaseApplication.instance!!,
            "cn.com.elrotor.mobile.xhnmedia.live.ui.home.LiveHomeActivity").putExtra("module_id", "")).wait(500).settle()
        assertTrue(host.show(), host.shows("直播：城市文化节开幕式"))
        // the replays are further down the list
        assertTrue(host.show(), host.swipe("up").swipe("up").shows("回顾：全市两会开幕"))
    }
}
