package cn.com.elrotor.mobile.xhnmedia.live

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.xhnmedia.witness.submit.setRequiredInfo
import host.Host
import host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A live stream tapped on the live home opens its room (the stream's player page, through the web page screen). */
@RunWith(HostRunner::class)
class LiveRoomJobTest {
    @Test
    fun aLiveStreamOpensItsRoom() {
        setRequiredInfo()
        val host = Host.boot(Intent().setClassName(ComposeBaseApplication.instance!!,
            "cn.com.elrotor.mobile.xhnmedia.live.ui.home.LiveHomeActivity").putExtra("module_id", "")).wait(500).settle()
        host.tap("直播：城市文化节开幕式").wait(1000).settle()
        assertTrue(host.show(), host.activity?.javaClass?.simpleName == "WebPageActivity" && host.shows("城市文化节开幕式直播间"))
    }
}
