/*
 * Disposal result that removes the given listener from the ForegroundManager instance when the
 * effect leaves composition.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage

import androidx.compose.runtime.DisposableEffectResult
import cn.com.elrotor.composebase.foreground.ForegroundManager

class MainPageMainScreenInvokeInlinedOnDisposeClosure2x1x1(
    val listener: MainPageMainScreenListenerClosure2x1x1
) : DisposableEffectResult {
    override fun dispose() {
        ForegroundManager.getInstance().removeListener(listener)
    }
}
