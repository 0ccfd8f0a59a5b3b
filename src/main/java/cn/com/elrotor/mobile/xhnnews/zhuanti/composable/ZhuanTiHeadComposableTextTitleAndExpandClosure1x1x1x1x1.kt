/*
 * Flips the shared Boolean state on each call, so two calls restore its original value.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.composable

import androidx.compose.runtime.MutableState

internal class ZhuanTiHeadComposableTextTitleAndExpandClosure1x1x1x1x1(
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        state.value = !state.value
    }
}
