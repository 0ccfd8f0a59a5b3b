package cn.com.elrotor.mobile.xhnnews

import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import cn.com.elrotor.mobile.zhengwu.loginOnStub
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * AI 问答 opened as the program opens it: a news detail's AI摘要 popup, its 与…聊一聊 button
 * (AiSummaryPopView: SPIInstance.vocChatService.openVocChat() when logged in, else the login page; the action
 * bar's VocChat icon, actionBarVocChat, is left out).
 */
@RunWith(HostRunner::class)
class AiChatOpenJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun theSummaryPopupOpensTheAssistantWithItsSuggestions() {
        loginOnStub()
        val host = bootToMainPage().wait(2000)
        SPIInstance.newsService.openNewsDetail("101", "10001", "", "全市春耕备耕有序推进", 0)
        host.settle().wait(2000).tap("AI摘要").wait(1500).tap("聊一聊")
        host.settle().wait(1000)
        assertTrue(host.texts().toString(), host.activity?.javaClass?.simpleName == "AiChatActivity" && host.shows("春耕有什么新消息"))
    }
}
