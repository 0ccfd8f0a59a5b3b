/*
 * Holds a compose model and exposes it as a composable lambda that draws the media audio content
 * for that model.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio

import androidx.compose.runtime.Composable
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.model.MediaAudioComposeModel

internal class MediaAudioComposableMediaAudioComposableClosure1x1x3x2(private val model: MediaAudioComposeModel) : @Composable () -> Unit {
    /**
     * The override must be marked composable, because renderMediaAudioContent can only be called
     * from composable code.
     */
    @Composable
    override operator fun invoke() {
        renderMediaAudioContent(model)
    }
}
