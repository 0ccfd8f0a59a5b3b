package cn.com.elrotor.mobile.xhnnews.aibroadcast

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * AI播报精选, opened as the program opens it: 视听 > 音频 (channel nine), the 24小时 row's 更多
 * (SPIInstance.newsService.openAiBroadcast(0, 0); the news list's card, AiBroadcastComposableV1, links elsewhere).
 * The 24-hour tab lists the last day's news (v5/broadcast/getHour24); the morning and evening tabs ask
 * v5/broadcast/getEarlyEveningNewspaper for their own type; the e-paper tab (v5/broadcast/getNewspaper) lists the
 * day's sections with their news under the date.
 */
@RunWith(HostRunner::class)
class AiBroadcastJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun theAudioPageOpensTheBroadcastsOfEachTab() {
        ComposeBaseApplication.isChannelNine = true
        val host = bootToMainPage().wait(3000).tap("视听").wait(1000).tap("音频").wait(1500).settle()
        host.tap("更多").settle().wait(1500)
        assertTrue(host.texts().toString(), host.activity is AiBroadcastActivity && host.shows("AI播报精选"))
        assertTrue(host.texts().toString(), host.shows("专题｜乡村振兴进行时"))

        host.tap("早安湖南").settle().wait(1500)
        assertTrue(host.texts().toString(), host.shows("早安：今日要闻五条"))
        assertFalse(host.texts().toString(), host.shows("晚报：今日回顾"))

        host.tap("晚安湖南").settle().wait(1500)
        assertTrue(host.texts().toString(), host.shows("晚报：今日回顾"))

        host.tap("湖南日报电子报").settle().wait(1500)
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        assertTrue(host.texts().toString(), host.shows(today) && host.shows("全市春耕备耕有序推进") && host.shows("要闻"))
        assertFalse(host.texts().toString(), host.shows("晚报：今日回顾"))
    }
}
