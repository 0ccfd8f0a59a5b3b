/*
 * A lazy-list item content lambda that draws the audio channels section from the model's channels
 * property.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.model.MediaAudioComposeModel

internal class MediaAudioComposableMediaAudioContentComposableClosure1x4(private val model: MediaAudioComposeModel) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // Unlike the other item lambdas, this one reads channels directly, with no value
        // unwrapping and no non-null assertion.
        renderAudioChannels(model.channels)
    }
}
