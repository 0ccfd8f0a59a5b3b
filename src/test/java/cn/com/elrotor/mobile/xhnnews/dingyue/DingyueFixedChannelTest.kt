package cn.com.elrotor.mobile.xhnnews.dingyue

import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The subscription screen's rule: in edit mode a fixed channel (flag 1) stays in my channels, another one leaves. */
@RunWith(HostRunner::class)
class DingyueFixedChannelTest {
    @After
    fun release() = Host.release()

    /** Swipes the News tab's pages to the last channel, so the row shows its end. */
    private fun Host.toLastChannel(): Host {
        repeat(8) { swipe("left").wait(300) }
        return this
    }

    @Test
    fun inEditModeAFixedChannelStaysAndAnotherIsRemoved() {
        val host = bootToMainPage().wait(3000)
        host.tap("+").wait(1000)
        assertTrue(host.show(), host.shows("财经"))
        host.tap("编辑").wait(500)
        host.tap("要闻").wait(500)
        host.tap("财经").wait(1000)
        host.tap("完成").wait(500)
        host.tap("关闭").wait(2000)
        assertTrue(host.show(), host.shows("要闻"))
        host.toLastChannel()
        assertTrue(host.show(), host.shows("教育") && !host.shows("财经"))
    }
}
