package cn.com.elrotor.mobile.xhnmedia.live

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.xhnmedia.witness.submit.setRequiredInfo
import host.Host
import host.HostRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** 直播预告, as the live home's upcoming row opens it: only the streams that have not begun. */
@RunWith(HostRunner::class)
class LiveNoticeJobTest {
    @Test
    fun upcomingStreamsAreListed() {
        setRequiredInfo()
        val host = Host.boot(Intent().setClassName(ComposeBaseApplication.instance!!,
            "cn.com.elrotor.mobile.xhnmedia.live.ui.notice.LiveNoticeActivity").putExtra("module_id", "")).wait(500).settle()
        assertTrue(host.show(), host.shows("预告：新春联欢晚会"))
        assertFalse(host.show(), host.shows("回顾：全市两会开幕"))
        // its start shows as a date and time, as the server sends it, not as a raw number
        assertTrue(host.show(), host.texts().any { Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}").containsMatchIn(it) })
    }
}
