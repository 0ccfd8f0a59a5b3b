package cn.com.elrotor.mobile.xiangwen

import cn.com.elrotor.mobile.zhengwu.openScreen
import host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** 湘问 latest feedback (a Compose screen: in its own class, one JVM, until the host's stale Compose dispatcher is mended). */
@RunWith(HostRunner::class)
class XiangwenFeedbackJobTest {
    @Test
    fun latestFeedbackShowsRepliedComplaints() {
        val host = openScreen("cn.com.elrotor.mobile.xiangwen.latestfeedback.LatestFeedbackActivity")
        assertTrue(host.show(), host.shows("小区门口道路积水") && !host.shows("网购商品退款难"))
    }
}
