/*
 * Factory returning a new Compose Boolean state for the comment dialog flag, starting as false.
 * Each call gives a separate instance.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object VideoDetailFullScreenActivityComposeVideoComposableIsShowCommentDialogClosure : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
