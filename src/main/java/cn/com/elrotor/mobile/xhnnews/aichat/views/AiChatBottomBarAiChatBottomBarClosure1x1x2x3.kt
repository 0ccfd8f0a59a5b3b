/*
 * Stateless singleton callback that starts speech recognition through AsrUtils on every
 * invocation.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import cn.com.elrotor.speech.asr.AsrUtils

/** 开始ASR识别。 */
internal object AiChatBottomBarAiChatBottomBarClosure1x1x2x3 : () -> Unit {
    override fun invoke() { AsrUtils.beginRecognition() }
}
