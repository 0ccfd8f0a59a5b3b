/*
 * Factory returning a new Compose Boolean state for the dragging flag, starting as false. Each
 * call gives a separate instance.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object VideoDetailFullScreenActivityComposeVideoDetailViewIsDraggingClosure : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
