/*
 * A lazy-list item content lambda that draws the morning section from the model's current AI
 * broadcast value.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.model.MediaAudioComposeModel

internal class MediaAudioComposableMediaAudioContentComposableClosure1x1(private val model: MediaAudioComposeModel) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // The value must be non-null whenever this item is composed; otherwise the !! throws a
        // NullPointerException during composition.
        renderMorning(model.aiBroadcast.value!!)
    }
}
