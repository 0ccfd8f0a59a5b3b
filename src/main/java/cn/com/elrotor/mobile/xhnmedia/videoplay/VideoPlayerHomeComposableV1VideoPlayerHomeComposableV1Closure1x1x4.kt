/*
 * Composable content that shows VideoPlayerDialog with the caller's progress and visibility
 * states, plus a remembered callback that opens the sheet and hides the controls.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.UiComposable

internal class VideoPlayerHomeComposableV1VideoPlayerHomeComposableV1Closure1x1x4(
    private val progress: MutableFloatState,
    private val dialogVisible: MutableState<Boolean>,
    private val controlVisible: MutableState<Boolean>,
    private val sheetOpen: MutableState<Boolean>,
) : @Composable @UiComposable () -> Unit {
    @Composable
    @UiComposable
    override fun invoke() {
        // remember keeps one lambda instance across recompositions, so VideoPlayerDialog receives
        // the same callback object each time.
        val function = remember {
            {
                sheetOpen.value = true
                controlVisible.value = false
            }
        }
        VideoPlayerDialog(progress, dialogVisible, controlVisible, function)
    }
}
