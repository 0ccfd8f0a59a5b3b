/*
 * A text-layout callback that ignores its argument, shared as one singleton so callers can pass
 * INSTANCE without allocating.
 */
package cn.com.elrotor.composebase.composables

import androidx.compose.ui.text.TextLayoutResult

internal class VocTextVocTextClosure4 : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) {
        // Ignores the layout result.
    }

    companion object {
        @JvmField
        val INSTANCE = VocTextVocTextClosure4()
    }
}
