/*
 * Composable lambda object that draws MediaLiveContentComposable for the held view model wherever
 * @Composable () -> Unit content is expected.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

import androidx.compose.runtime.Composable
import cn.com.elrotor.mobile.xhnmedia.mediacompose.live.model.LiveHomeComposeViewModel

internal class LiveHomeComposableLiveHomeComposableClosure1x3x2(private val model: LiveHomeComposeViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MediaLiveContentComposable(model)
    }
}
