package cn.com.elrotor.mobile.xhnnews

import android.content.Intent
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * AI 问答's history: an asked question is listed in the drawer (api/app/v1/ai/history) that the bar's history
 * icon opens, after a new chat has cleared it from the page. Its own JVM: the AI service keeps the stub of the
 * first boot.
 */
@RunWith(HostRunner::class)
class AiChatHistoryJobTest {
    @After
    fun release() = Host.release()

    @Test
    @Config(qualifiers = "h1400dp")
    fun askedQuestionIsListedInTheHistory() {
        val app = RuntimeEnvironment.getApplication()
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.mobile.xhnnews.aichat.AiChatActivity"))
        host.type("长沙今天有什么活动").enter().wait(1000)
        // the bar's icons have no text: close, new chat, history
        fun icon(n: Int) = host.items().withIndex().filter { it.value.label == "(no text)" }[n].index + 1
        host.tap(icon(1)).wait(500)
        assertFalse(host.texts().toString(), host.shows("长沙今天有什么活动"))
        host.tap(icon(2)).wait(1500)
        assertTrue(host.texts().toString(), host.shows("历史对话") && host.shows("长沙今天有什么活动"))
        // a row opens its conversation on the page (api/app/v1/ai/historyDetail): the question and its answer
        host.tap("长沙今天有什么活动")
        assertTrue(host.texts().toString(), host.shows("资讯"))
        // the row's delete icon removes it (api/app/v1/ai/deleteHistory)
        host.tap(icon(2)).wait(1500)
        val items = host.items()
        val row = items.indexOfLast { it.label.contains("长沙今天有什么活动") } // the drawer's row, over the page
        host.tap(items.withIndex().first { it.index > row && it.value.label == "(no text)" }.index + 1)
        assertTrue(host.texts().toString(), host.shows("暂无对话"))
    }
}
