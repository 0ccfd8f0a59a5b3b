/*
 * Foreground listener that drives dialogState: onBecameBackground sets it to true and
 * onBecameForeground sets it to false, so the value tracks being in the background.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage

import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.foreground.ForegroundManager

class MainPageMainScreenListenerClosure2x1x1(val dialogState: MutableState<Boolean>) : ForegroundManager.Listener {
    override fun onBecameForeground() {
        dialogState.value = false
    }

    override fun onBecameBackground() {
        dialogState.value = true
    }
}
