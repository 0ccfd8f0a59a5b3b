package com.evnedor.wxhn.newslist

import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A topic item of a channel opens its topic page (its own class: one Compose screen change per JVM). */
@RunWith(HostRunner::class)
class NewsTopicJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun tappingATopicOpensItWithItsNews() {
        val host = channel("10001", "推荐").tap("专题｜乡村振兴进行时").wait(2000)
        assertEquals(host.show(), "ZhuantiActivityCompsable", host.activity?.javaClass?.simpleName)
        // the topic's first tag is open with its news
        assertTrue(host.show(), host.shows("产业兴旺") && host.shows("乡村振兴示范村名单公示"))
    }
}
