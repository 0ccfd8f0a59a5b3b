/*
 * A composable function object that renders the activity's Content with the DrawerState captured
 * at construction, so every invocation shares that one state.
 */
package cn.com.elrotor.mobile.xhnnews.aichat

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable

internal class AiChatActivityComposableContentClosure1x1(
    private val activity: AiChatActivity,
    private val state: DrawerState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        this.activity.Content(this.state)
    }
}
