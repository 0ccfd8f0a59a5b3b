/*
 * Checks moving between news lists opened through the shared channel helper. ChannelTagInstance
 * holds the second-level channels in process-wide state. Its refresh fills them the way a start
 * does, and the override of one entry is removed again in finally.
 */
package com.evnedor.wxhn.newslist

import cn.com.elrotor.mobile.common.basicdata.channeltag.ChannelTagInstance
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Moving between lists: a quick-topic item opens its own list; a channel's second-level channels switch its list. */
@RunWith(HostRunner::class)
class NewsChannelJobsTest {
    @After
    fun release() = Host.release()

    @Test
    fun tappingAQuickTopicOpensItsList() {
        val host = channel("10001", "推荐").tap("快讯｜重点工作进行时").wait(2000)
        // The quick-topic list must show its own title and item but not the first item of channel
        // 10001, which shows that the list switched.
        assertTrue(host.show(), host.shows("快讯｜重点工作进行时") && host.shows("重大项目集中开工") && !host.shows("全市春耕备耕有序推进"))
    }

    @Test
    fun switchingSecondLevelChannelsShowsTheirNews() {
        ChannelTagInstance.refresh() // as the app's start does (CommonApplicationInitHandler)
        val host = channel("10003", "本地")
        assertTrue(host.show(), host.shows("县区") && host.shows("乡镇") && host.shows("县区：文化馆免费开放"))
        assertTrue(host.show(), host.tap("乡镇").wait(1500).shows("乡镇：蔬菜基地喜获丰收"))
    }

    @Test
    fun aChannelWithAnEmptySecondLevelListShowsItsOwnNews() {
        // An empty list for 10001 forces the case with no second-level channels.
        ChannelTagInstance.classesByChannelId["10001"] = emptyList() // get_sub_class gave it "class": []
        try {
            val host = channel("10001", "推荐")
            assertTrue(host.show(), host.shows("全市春耕备耕有序推进"))
        } finally {
            // Without this removal the empty entry would stay in the shared map for later tests in
            // the same process.
            ChannelTagInstance.classesByChannelId.remove("10001")
        }
    }
}
