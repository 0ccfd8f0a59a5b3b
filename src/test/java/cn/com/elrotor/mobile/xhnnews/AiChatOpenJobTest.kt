package cn.com.elrotor.mobile.xhnnews

import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * AI 问答 opened as the action bar's VocChat icon (actionBarVocChat) does: SPIInstance.vocChatService.openVocChat();
 * no screen the host reaches shows that icon, so the test makes the same call on the main page.
 */
@RunWith(HostRunner::class)
class AiChatOpenJobTest {
    @Test
    fun theVocChatEntryOpensTheAssistantWithItsSuggestions() {
        val host = bootToMainPage().wait(2000)
        SPIInstance.vocChatService.openVocChat()
        host.settle().wait(1000)
        assertTrue(host.texts().toString(), host.activity?.javaClass?.simpleName == "AiChatActivity" && host.shows("春耕有什么新消息"))
    }
}
