package cn.com.elrotor.mobile.xhnnews.aibroadcast

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import cn.com.elrotor.speech.audiodetail.AudioDetailActivity
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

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
    @Config(qualifiers = "h800dp") // the player's 暂停 / 播放 on the screen
    fun theAudioPageOpensTheBroadcastsOfEachTab() {
        ComposeBaseApplication.isChannelNine = true
        val host = bootToMainPage().wait(3000).tap("视听").wait(1000).tap("音频").wait(1500).settle()
        host.tap("更多").settle().wait(1500)
        assertTrue(host.texts().toString(), host.activity is AiBroadcastActivity && host.shows("AI播报精选"))
        assertTrue(host.texts().toString(), host.shows("专题｜乡村振兴进行时"))

        // an item's AI播报 reads it aloud (type 1: speech); tapped again it opens the player, which pauses and plays on,
        // and at the item's end plays the next one of the list
        host.tap("聚焦乡村振兴一线").settle()
        val player = SPIInstance.audioPlayerService!!
        assertTrue(host.show(), player.getPlayState().value == 1 && player.getCurrentData().value?.title == "专题｜乡村振兴进行时" &&
            host.toasts().none { it.contains("语音播报") })
        host.tap("聚焦乡村振兴一线").settle()
        assertTrue(host.show(), host.activity is AudioDetailActivity && host.shows("专题｜乡村振兴进行时") && host.shows("暂停"))
        host.tap("暂停")
        assertTrue(host.show(), player.getPlayState().value == 2 && host.shows("播放"))
        host.tap("播放").wait(4000)
        assertTrue(host.show(), host.shows("快讯｜重点工作进行时") && host.shows("暂停"))
        host.back()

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

    /** The same broadcast read again with a newer publish time is still one item of a set. */
    @Test
    fun aBroadcastStampedAgainIsTheSameItem() {
        val first = AiBroadcastViewModel(1, "7", null, "快讯｜重点工作进行时", "正文").apply { timestamp = 1000L }
        val again = AiBroadcastViewModel(1, "7", null, "快讯｜重点工作进行时", "正文").apply { timestamp = 2000L }
        assertEquals(1, hashSetOf(first, again).size)
    }
}
