/*
 * Runs as a coroutine block against a scroll state, and scrolls only while more content remains
 * ahead.
 */
package cn.com.elrotor.speech.audiodetail

import androidx.compose.foundation.ScrollState

import kotlinx.coroutines.CoroutineScope

internal class AudioDetailActivityContentClosure1x1x1x4x1(
    private val scrollState: ScrollState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (scrollState.canScrollForward) {
            // The scope argument is never used.
            scrollState.scrollTo(scrollState.value)
        }
    }
}
