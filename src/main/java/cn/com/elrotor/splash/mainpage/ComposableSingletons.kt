package cn.com.elrotor.splash.mainpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle

internal object ComposableSingletons {
    /**
     * The Service tab's content; a var so it can be swapped. It defaults to the shared lambda below.
     */
    var serviceTabContent: @Composable (MutableState<Boolean>, State<Lifecycle.Event>) -> Unit =
        ServiceTabContent
}
