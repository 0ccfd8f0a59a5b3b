package cn.com.elrotor.mobile.common.services

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle

/**
 * Only declares lifecycle observation; the implementing module decides what to do on each event.
 */
interface ILocalService {
    /**
     * Observes lifecycle events
     * @param isAppOnForeground State indicating if app is in foreground
     * @param event Current lifecycle event
     */
    @Composable
    fun ObserveLifecycle(isAppOnForeground: MutableState<Boolean>, event: State<out Lifecycle.Event>)

}
