/*
 * Builds the dispose callback for a DisposableEffect that holds a float state.
 */
package cn.com.elrotor.composebase.composables

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState

// Resets the state to 0 when the effect is disposed
internal class BottomSheetDialogInnerDialogClosure9x1x1(private val state: MutableFloatState) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The effect does no setup work and the scope is unused; only the returned dispose writes to
     * state, so the float keeps its value until Compose disposes the effect.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return object : DisposableEffectResult {
            override fun dispose() {
                state.floatValue = 0f
            }
        }
    }
}
