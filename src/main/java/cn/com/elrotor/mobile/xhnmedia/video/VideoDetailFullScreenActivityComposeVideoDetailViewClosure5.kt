/*
 * Disposable-effect body that registers a lifecycle observer on the given owner and returns a
 * result whose dispose removes it again. While the observer is registered, every ON_RESUME event
 * restarts VideoStatisticsManager ticking, and all other events are ignored.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.com.elrotor.mobile.xhnmedia.videoplay.videostatistics.VideoStatisticsManager

internal class VideoDetailFullScreenActivityComposeVideoDetailViewClosure5(
    private val owner: LifecycleOwner
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { source, event ->
            onLifecycleEvent(source, event)
        }
        owner.lifecycle.addObserver(observer)
        // Removing this same observer instance on dispose keeps it from firing after the effect
        // leaves composition or restarts.
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }

    private companion object {
        // Resumes video statistics whenever the screen comes back to the foreground
        fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
            // The source owner is not used; only the event type decides the action.
            when (event) {
                Lifecycle.Event.ON_RESUME -> VideoStatisticsManager.startTicking()
                else -> Unit
            }
        }
    }
}
