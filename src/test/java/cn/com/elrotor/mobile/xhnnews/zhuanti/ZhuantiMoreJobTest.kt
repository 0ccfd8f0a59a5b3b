package cn.com.elrotor.mobile.xhnnews.zhuanti

import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A topic tag with more news than its page shows opens the tag's whole list (查看全部). */
@RunWith(HostRunner::class)
class ZhuantiMoreJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun checkAllOpensTheTagsWholeList() {
        val host = bootToMainPage().wait(2000)
        SPIInstance.newsService.openZhuanti("601", "乡村振兴进行时", "", 0L, "", "", 0, "")
        host.settle().wait(2000)
        // the tag's tab scrolls the page to it; the tag's own title (the last one) opens it
        host.tap("生态宜居").wait(1000)
        host.tap(host.items().indexOfLast { it.label == "生态宜居" } + 1).wait(1000)
        host.swipe("up").swipe("up").tap("查看全部").wait(2000)
        assertEquals(host.show(), "ZhuantiMoreActivityComposable", host.activity?.javaClass?.simpleName)
        // the tag's news (topic/getList of the tag), newest first, under their day's header (a timeline)
        assertTrue(host.show(), host.shows("县区：河道整治工程通过验收") && host.texts().any { it.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) })
    }
}
