/*
 * A Compose content lambda that draws the activity's audio channel composable. It skips
 * recomposition when the change flags show no change and the composer is able to skip. While
 * tracing is active, it wraps the work in start and end trace events.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class AudioChannelActivityContentClosure3x2(
    private val activity: AudioChannelActivity,
) : Function2<Composer, Int, Unit> {

    fun composeContent(composer: Composer, changed: Int) {
        // The content is skipped only when the flags masked with 0x0b equal 0x02 and the composer
        // is skipping. In every other case the audio channel composable is emitted again.
        if (changed and 0x0b != 0x02 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-365600884, changed, -1, "cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.AudioChannelActivity.Content.<anonymous>.<anonymous> (AudioChannelActivity.kt:175)")
            }
            activity.AudioChannelComposable(composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        composeContent(p1, p2)
    }
}
