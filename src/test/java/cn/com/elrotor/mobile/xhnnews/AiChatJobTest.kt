package cn.com.elrotor.mobile.xhnnews

import android.content.Intent
import host.Host
import host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** AI 问答: a question is answered by the stream (text/event-stream) the page reads chunk by chunk. */
@RunWith(HostRunner::class)
class AiChatJobTest {
    @Test
    // tall enough to show the answer under the greeting and the suggestions without scrolling: the in-process stub
    // streams the whole answer before the list has laid out the new bubbles, so its scroll to the bottom finds no room
    @Config(qualifiers = "h1400dp")
    fun questionGetsStreamedAnswer() {
        val app = RuntimeEnvironment.getApplication()
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.mobile.xhnnews.aichat.AiChatActivity"))
        host.type("春耕有什么新消息").enter().wait(1000)
        assertTrue(host.texts().toString(), host.shows("春耕有什么新消息") && host.shows("全市春耕备耕有序推进"))
    }
}
