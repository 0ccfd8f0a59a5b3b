package com.evnedor.wxhn.newslist

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A headline page (a list of type "toutiao", built from the page's modules), as NewsListActivity opens it. */
internal fun headline(classId: String): Host = Host.boot(
    Intent().setClassName(ComposeBaseApplication.instance!!, NewsListActivity::class.java.name)
        .putExtra("NewsListFragmentParams", """{"id":"$classId","classId":"$classId","title":"头条","type":"toutiao"}""")
).wait(2000)

/** The core-news module of a headline page: its card shows the core news, here of another channel. */
@RunWith(HostRunner::class)
class NewsCoreCardJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun theCoreNewsCardShowsItsNews() {
        val host = headline("10002")
        assertTrue(host.show(), host.shows("江边步道全线贯通"))
    }
}
