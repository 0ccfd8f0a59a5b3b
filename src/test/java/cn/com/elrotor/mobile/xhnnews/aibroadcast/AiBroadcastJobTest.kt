package cn.com.elrotor.mobile.xhnnews.aibroadcast

import android.widget.TextView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.speech.R
import cn.com.elrotor.speech.floatingx.FloatingX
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

        // an item's AI播报 reads it aloud (type 1: speech); the mini player shows it, pauses and plays on, and at its
        // end the next item of the list plays
        host.tap("聚焦乡村振兴一线").settle()
        val player = SPIInstance.audioPlayerService!!
        val mini = FloatingX.control().view!!
        assertTrue(host.show(), player.getPlayState().value == 1 && player.getCurrentData().value?.title == "专题｜乡村振兴进行时" &&
            mini.findViewById<TextView>(R.id.tvTitle)?.text == "专题｜乡村振兴进行时" && host.toasts().none { it.contains("语音播报") })
        host.tap("AudioFloatView").tap("#ivPlay")
        assertTrue(host.show(), player.getPlayState().value == 2)
        host.tap("#ivPlay").wait(3000)
        assertTrue(host.show(), player.getPlayState().value == 1 && player.getCurrentData().value?.title == "快讯｜重点工作进行时")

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
