/*
 * Each invocation creates a new Compose Boolean state set to false; calls share nothing.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class VideoDetailFullScreenActivityComposeVideoDetailViewIsShowDialogClosure : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
