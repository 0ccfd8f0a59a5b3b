/*
 * Wraps activity.AiBroadcastComposable as a no-argument composable function so it can be passed as
 * content.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast

import androidx.compose.runtime.Composable

internal class AiBroadcastActivityOnCreateClosure1x1(private val activity: AiBroadcastActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.AiBroadcastComposable()
    }
}
