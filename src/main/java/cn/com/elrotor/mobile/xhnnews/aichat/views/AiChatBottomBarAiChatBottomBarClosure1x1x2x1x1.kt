/*
 * Callback that writes an empty string into the MutableState passed at construction, every time it
 * is invoked.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import androidx.compose.runtime.MutableState

/** 将给定 MutableState 的值置为空串。 */
internal class AiChatBottomBarAiChatBottomBarClosure1x1x2x1x1(private val state: MutableState<String>) : () -> Unit {
    override fun invoke() { state.value = "" }
}
