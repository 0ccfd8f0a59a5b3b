package cn.com.elrotor.mobile.speech

import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Voice input of AI 问答 (opened as the action bar's VocChat icon does): the voice icon switches the bar to 按住说话;
 * the SparkChain stand-in cannot load the native engine, so pressing shows the app's own message.
 */
@RunWith(HostRunner::class)
class VoiceInputJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun pressToTalkWithoutTheSpeechEngineShowsItsMessage() {
        val host = bootToMainPage().wait(2000)
        SPIInstance.vocChatService.openVocChat()
        host.settle().wait(1000)
        // the voice icon is the item just before the text field (1-based n of the item = 0-based index of the field)
        host.tap(host.items().indexOfFirst { it.kind.startsWith("field") })
        host.tap("按住说话").wait(300)
        val toasts = host.toasts()
        assertTrue(toasts.toString(), "该功能加载失败,请稍候重试" in toasts)
    }
}
