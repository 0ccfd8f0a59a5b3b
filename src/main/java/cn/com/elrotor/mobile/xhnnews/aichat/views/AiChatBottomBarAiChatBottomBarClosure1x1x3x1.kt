/*
 * Callback bound to one MutableState. Invoking it sets that state's value to an empty string,
 * visible wherever the state is read.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import androidx.compose.runtime.MutableState

/** 将给定 MutableState 的值置为空串。 */
internal class AiChatBottomBarAiChatBottomBarClosure1x1x3x1(private val state: MutableState<String>) : () -> Unit {
    override fun invoke() { state.value = "" }
}
