package com.evnedor.wxhn.newslist

import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The editor's-picks module of a headline page: "更多" opens the editor's picks list. */
@RunWith(HostRunner::class)
class NewsEditorCardJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun theEditorsPicksCardOpensTheirList() {
        val host = headline("10002").tap("更多").wait(1500)
        assertEquals(host.show(), "EditorListActivity", host.activity?.javaClass?.simpleName)
    }
}
