/*
 * Ties a VideoPreview player to a LifecycleOwner so it can serve as a Compose disposable effect
 * body. Invoking it registers an observer that pauses the player on ON_PAUSE and resumes it on
 * ON_RESUME. The returned result removes that observer and releases the player when the effect is
 * disposed.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.com.elrotor.mobile.xhnnews.reporterquestion.submit.VideoPreview

/**
 * 问题视频的生命周期相关处理，pause、resume 以及最后的 release
 */
internal class ReporterQuestionDetailActivityQuestionVideoComposableClosure(
    private val owner: LifecycleOwner,
    private val videoPlayer: VideoPreview
) : (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * Each call adds a fresh observer, and only the dispose it returns removes that observer, so
     * every invoke must be paired with its own dispose.
     */
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { lifecycleOwner: LifecycleOwner, event: Lifecycle.Event ->
            onLifecycleEvent(videoPlayer, lifecycleOwner, event)

        }
        owner.lifecycle.addObserver(observer)

        return object : DisposableEffectResult {
            override fun dispose() {
                // The observer is removed before release, so a later ON_RESUME cannot call
                // resumePlayer on a player that has already been released.
                owner.lifecycle.removeObserver(observer)
                // 离开页面的时候，释放视频播放资源
                videoPlayer.releasePlayer()
            }
        }
    }

    companion object {

        private fun onLifecycleEvent(
            videoPlayer: VideoPreview,
            owner: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            // All other events, including ON_STOP and ON_DESTROY, are ignored here, because
            // releasing the player happens only in dispose.
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    // 页面离开后暂停视频
                    videoPlayer.pausePlayer()
                }
                Lifecycle.Event.ON_RESUME -> {
                    // 页面回来后恢复播放
                    videoPlayer.resumePlayer()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }
}
