package com.evnedor.wxhn.newslist

import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The function entrances of a headline page: an entrance opens what it names, here a topic. */
@RunWith(HostRunner::class)
class NewsMenuCardJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun aFunctionEntranceOpensItsTopic() {
        val host = headline("10002").tap("乡村振兴").wait(2000)
        assertEquals(host.show(), "ZhuantiActivityCompsable", host.activity?.javaClass?.simpleName)
    }
}
