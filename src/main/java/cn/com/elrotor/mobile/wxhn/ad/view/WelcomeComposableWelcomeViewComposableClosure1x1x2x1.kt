/*
 * A no-argument callback that sets the shared finish flag to 1, which signals leaving the welcome
 * pages.
 */
package cn.com.elrotor.mobile.wxhn.ad.view

import androidx.compose.runtime.MutableState

internal class WelcomeComposableWelcomeViewComposableClosure1x1x2x1(
    private val finishNotifyEvent: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        finishNotifyEvent.value = 1
    }
}
