/*
 * Bridges a Lifecycle to Compose: while in composition, an observer writes each event into a
 * remembered State and forwards it to the latest onEvent. The owner overload just takes the
 * owner's lifecycle.
 */
package cn.com.elrotor.composebase.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 观察 lifecycle 的事件：每个事件交给 onEvent，并以 State 返回最近的事件
 */
@Composable
fun LifecycleAwareComposable(
    lifecycle: Lifecycle,
    onEvent: (Lifecycle.Event) -> Unit = {}
): State<Lifecycle.Event> {
    // Holds ON_ANY until the first event arrives; passing another lifecycle gives a fresh state.
    val state = remember(lifecycle) { mutableStateOf(Lifecycle.Event.ON_ANY) }
    // The observer reads the newest onEvent through this, so a new lambda needs no
    // re-registration.
    val currentOnEvent = rememberUpdatedState(onEvent)
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            state.value = event
            currentOnEvent.value(event)
        }
        lifecycle.addObserver(observer)
        onDispose {
            // Runs on leaving composition or on a lifecycle change, before the new observer is
            // added.
            lifecycle.removeObserver(observer)
        }
    }
    return state
}

@Composable
fun LifecycleAwareComposable(
    lifecycleOwner: LifecycleOwner,
    onEvent: (Lifecycle.Event) -> Unit = {}
): State<Lifecycle.Event> = LifecycleAwareComposable(lifecycleOwner.lifecycle, onEvent)
