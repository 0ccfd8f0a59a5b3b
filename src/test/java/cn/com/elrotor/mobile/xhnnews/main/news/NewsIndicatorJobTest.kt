package cn.com.elrotor.mobile.xhnnews.main.news

import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The News tab: the server's news channels in a row over each channel's news list. */
@RunWith(HostRunner::class)
class NewsIndicatorJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun theNewsTabShowsTheChannelsAndATappedChannelsNews() {
        val host = bootToMainPage().wait(3000)
        assertTrue(host.show(), host.shows("推荐") && host.shows("要闻") && host.shows("本地"))
        host.tap("要闻").wait(2000)
        assertTrue(host.show(), host.shows("市政府常务会议研究部署重点工作"))
    }
}
