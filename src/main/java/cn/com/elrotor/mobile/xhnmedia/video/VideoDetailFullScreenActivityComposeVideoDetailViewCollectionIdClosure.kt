/*
 * Factory returning a new Compose String state for the collection id, starting empty. Each call
 * gives a separate instance.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object VideoDetailFullScreenActivityComposeVideoDetailViewCollectionIdClosure : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
