/*
 * Holds a compose model so it can be passed as a plain no-argument callback; each call only runs
 * the model's refresh.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio

import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.model.MediaAudioComposeModel

internal class MediaAudioComposableMediaAudioComposableClosure1x1x3x1(private val model: MediaAudioComposeModel) : () -> Unit {
    override operator fun invoke() {
        model.refresh()
    }
}
