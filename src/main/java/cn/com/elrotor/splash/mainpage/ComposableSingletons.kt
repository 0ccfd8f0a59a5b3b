package cn.com.elrotor.splash.mainpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle

internal object ComposableSingletons {
    /**
     * A var so the main page content can be swapped; it defaults to the shared lambda below.
     */
    var xhnCloudMainPageLambda: @Composable (MutableState<Boolean>, State<Lifecycle.Event>) -> Unit =
        XhnCloudMainPageLambda
}
