package cn.com.elrotor.composebase.composables

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Invokes [onBackPressed] when the back button is pressed.
 */
@Composable
fun BackPressHandler(
        backDispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher,
        onBackPressed: () -> Unit,
) {
    // Safely update the current `onBack` lambda when a new one is provided
    val currentOnBackPressed by rememberUpdatedState(newValue = onBackPressed)

    // Remember in Composition a back callback that calls the `onBack` lambda
    val backCallback = remember {
        // Enabled from the start, so this callback takes every back press while it is registered.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Reads the latest lambda, so recomposition never needs to rebuild the callback.
                currentOnBackPressed()
            }
        }
    }

    // When the dispatcher changes, the callback is removed from the old one before it is added to
    // the new one. A null dispatcher registers nothing.
    DisposableEffect(backDispatcher) {
        // Add callback to the backDispatcher
        backDispatcher?.addCallback(backCallback)

        // When the effect leaves the Composition, remove the callback
        onDispose {
            backCallback.remove()
        }
    }
}
