/*
 * Returns a newly created Compose Boolean state holding true on every call, shared with no other
 * call.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class VideoDetailFullScreenActivityComposeVideoDetailViewUserScrollEnableClosure : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
