package cn.com.elrotor.mobile.xhnnews.dingyue

import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The News tab's "+": the channel subscription screen (my channels over the unsubscribed ones of each type). */
@RunWith(HostRunner::class)
class DingyueJobTest {
    @After
    fun release() = Host.release()

    /** Swipes the News tab's pages to the last channel, so the row shows its end. */
    private fun Host.toLastChannel(): Host {
        repeat(8) { swipe("left").wait(300) }
        return this
    }

    @Test
    fun aSubscribedChannelJoinsTheNewsRow() {
        val host = bootToMainPage().wait(3000)
        host.tap("+").wait(1000)
        assertTrue(host.show(), host.activity is DingyueActivity && host.shows("我的频道") && host.shows("生活频道"))
        host.tap("体育").wait(1000)
        host.tap("关闭").wait(2000)
        assertFalse(host.show(), host.activity is DingyueActivity)
        host.toLastChannel()
        assertTrue(host.show(), host.shows("体育"))
    }
}
