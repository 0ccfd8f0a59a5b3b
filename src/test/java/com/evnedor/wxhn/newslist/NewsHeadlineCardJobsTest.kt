package com.evnedor.wxhn.newslist

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A headline page (a list of type "toutiao", built from the page's modules), as NewsListActivity opens it. */
internal fun headline(classId: String): Host = Host.boot(
    Intent().setClassName(ComposeBaseApplication.instance!!, NewsListActivity::class.java.name)
        .putExtra("NewsListFragmentParams", """{"id":"$classId","classId":"$classId","title":"头条","type":"toutiao"}""")
).wait(2000)

/** The module cards of a headline page. */
@RunWith(HostRunner::class)
class NewsHeadlineCardJobsTest {
    @After
    fun release() = Host.release()

    /** The core-news module: its card shows the core news, here of another channel. */
    @Test
    fun theCoreNewsCardShowsItsNews() {
        val host = headline("10002")
        assertTrue(host.show(), host.shows("江边步道全线贯通"))
    }

    /** The function entrances: an entrance opens what it names, here a topic. */
    @Test
    fun aFunctionEntranceOpensItsTopic() {
        val host = headline("10002").tap("乡村振兴").wait(2000)
        assertEquals(host.show(), "ZhuantiActivityCompsable", host.activity?.javaClass?.simpleName)
    }

    /** The editor's-picks module: "更多" opens the editor's picks list. */
    @Test
    fun theEditorsPicksCardOpensTheirList() {
        val host = headline("10002").tap("更多").wait(1500)
        assertEquals(host.show(), "EditorListActivity", host.activity?.javaClass?.simpleName)
    }

    /** The services module: its tabs name the services, a service's news open their detail. */
    @Test
    fun aServiceCardsNewsOpensItsDetail() {
        val host = headline("10008")
        assertTrue(host.show(), host.shows("便民服务") && host.shows("文旅出行") && host.shows("教育服务"))
        assertEquals(host.show(), "NewsDetailActivity", host.tap("周末去哪儿：五条赏花线路").wait(2000).activity?.javaClass?.simpleName)
    }

    /** A module of a type this version does not know asks for an upgrade (the default module card). */
    @Test
    fun anUnknownModuleAsksForAnUpgrade() {
        val host = headline("10009")
        assertTrue(host.show(), host.shows("需升级到最新版本"))
    }
}
