package cn.com.elrotor.mobile.xhnnews.main.news

import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServer

/** The News tab when the server lists no news channels: the error page with retry (its own JVM: the server's channels are emptied). */
@RunWith(HostRunner::class)
class NewsIndicatorErrorJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun noChannelsShowTheErrorPageWithRetry() {
        StubServer.clear("channels")
        val host = bootToMainPage().wait(3000)
        assertTrue(host.show(), host.shows("重试") && host.shows("检查网络"))
        assertFalse(host.show(), host.shows("推荐"))
        // retrying asks the server again: still no channels, still the error page
        host.tap("重试").wait(2000)
        assertTrue(host.show(), host.shows("重试"))
        // 检查网络 starts the no-network page from the application, which hands on to the system's network settings
        host.tap("检查网络").wait(1000)
        assertTrue(host.events.toString(), host.events.any { "WIRELESS_SETTINGS" in it })
    }
}
