/*
 * A suspend callback run in a coroutine scope: once the bottom sheet state reports it is no longer
 * visible, it sets sheetVisible to false and sheetDismissed to true, and otherwise changes
 * nothing.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay

import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.composables.vocbottomsheet.BottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class VideoPlayerHomeComposableV1VideoPlayerHomeComposableV1Closure1x1x5x1(
    private val bottomSheetState: BottomSheetState,
    private val sheetVisible: MutableState<Boolean>,
    private val sheetDismissed: MutableState<Boolean>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!bottomSheetState.isVisible) {
            sheetVisible.value = false
            sheetDismissed.value = true
        }
    }
}
