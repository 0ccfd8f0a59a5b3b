/*
 * Runs the caller's action when this composable leaves the composition and, if a ComponentActivity
 * is found, also on that activity's pause, stop or destroy events.
 */
package cn.com.elrotor.composebase.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import cn.com.elrotor.composebase.foreground.ForegroundManager

@Composable
fun VisibilityComposable(tag: String? = "VisibilityComposable", composableInvisibleAction: () -> Unit) {
    // The constant key starts the effect once, so onDispose runs only when the composable leaves
    // the composition.
    DisposableEffect(true){
        onDispose {
            composableInvisibleAction()
        }
    }
    // The local context wins and ForegroundManager's current activity is the fallback; with
    // neither, only the dispose path fires.
    if (LocalContext.current is ComponentActivity || ForegroundManager.getInstance().getCurrentActivity() is ComponentActivity) {
        val activity = if (LocalContext.current is ComponentActivity) {
            LocalContext.current
        } else {
            ForegroundManager.getInstance().getCurrentActivity()
        } as ComponentActivity
        LifecycleAwareComposable(
            activity
        ) { lifecycleEvent ->
            // Pause, stop and destroy all count as the composable becoming invisible
            if (lifecycleEvent == Lifecycle.Event.ON_PAUSE || lifecycleEvent == Lifecycle.Event.ON_STOP || lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                // The action can fire several times, for example once on ON_PAUSE and again on
                // ON_STOP.
                composableInvisibleAction()
            }
        }
    }
}
