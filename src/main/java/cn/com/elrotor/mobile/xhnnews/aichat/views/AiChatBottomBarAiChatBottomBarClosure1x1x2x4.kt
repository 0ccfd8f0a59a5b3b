/*
 * Stateless singleton callback that stops listening through AsrUtils.stopListening on every
 * invocation.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import cn.com.elrotor.speech.asr.AsrUtils

/** 结束ASR识别。 */
internal object AiChatBottomBarAiChatBottomBarClosure1x1x2x4 : () -> Unit {
    override fun invoke() { AsrUtils.stopListening() }
}
