/*
 * Flips a shared Compose Boolean state on each invocation, so two calls restore the original
 * value.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.composable

import androidx.compose.runtime.MutableState

internal class BenZhuanTiHeadComposableBenTextTitleAndExpandClosure1x1x1x1x1(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
