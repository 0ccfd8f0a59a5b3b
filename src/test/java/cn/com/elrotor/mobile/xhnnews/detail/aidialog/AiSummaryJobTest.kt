package cn.com.elrotor.mobile.xhnnews.detail.aidialog

import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * AI 摘要 on a news detail: the top bar's AI摘要 icon (shown when the app config's agent has a summaryIcon) opens
 * the popup, which streams the summary of that news item from api/app/v1/ai/summary.
 */
@RunWith(HostRunner::class)
class AiSummaryJobTest {
    @After
    fun release() = Host.release()

    /** The detail as a list item opens it (NewsService.openNewsDetail), after the start has read the app config. */
    private fun detail(newsId: String, title: String): Host {
        val host = bootToMainPage().wait(2000)
        SPIInstance.newsService.openNewsDetail(newsId, "10001", "", title, 0)
        return host.settle().wait(2000)
    }

    @Test
    fun theSummaryOfTheNewsStreamsIntoThePopup() {
        val host = detail("101", "全市春耕备耕有序推进").tap("AI摘要").wait(1500)
        assertTrue(host.show(), host.shows("据了解，这项工作由有关部门牵头推进") && host.shows("摘要由AI根据《全市春耕备耕有序推进》生成"))
    }

    @Test
    fun aNewsTheServerDoesNotKnowGetsTheApology() {
        val host = detail("999999", "没有这条新闻").tap("AI摘要").wait(1500)
        assertTrue(host.show(), host.shows("还在学习，请稍后再试"))
    }
}
