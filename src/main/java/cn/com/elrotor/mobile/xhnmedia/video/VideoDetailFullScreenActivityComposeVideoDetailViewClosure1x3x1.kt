/*
 * Suspend callback that checks the bottom sheet and, once it is no longer visible, hides the panel
 * and sets the video-start flag. The coroutine scope it receives is ignored.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.composables.vocbottomsheet.BottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class VideoDetailFullScreenActivityComposeVideoDetailViewClosure1x3x1(
    private val bottomSheet: BottomSheetState,
    private val isPanelVisible: MutableState<Boolean>,
    private val isVideoStart: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hideIfCollapsed()
    }

    suspend fun hideIfCollapsed() {
        // While the sheet is still visible, neither flag changes.
        if (!bottomSheet.isVisible) {
            isPanelVisible.value = false
            isVideoStart.value = true
        }
    }
}
