/*
 * Factory returning a new Compose Boolean state for the video-start flag, starting as true. Each
 * call gives a separate instance.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object VideoDetailFullScreenActivityComposeVideoComposableIsVideoStartClosure : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
