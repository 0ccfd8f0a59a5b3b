package cn.com.elrotor.splash.mainpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import cn.com.elrotor.mobile.xhnnews.service.xhnServiceHome

/**
 * The Service tab's screen (xhnServiceHome), created once at file level, so every caller shares the
 * same composable instance.
 */
internal val ServiceTabContent: @Composable (MutableState<Boolean>, State<Lifecycle.Event>) -> Unit =
    { isSelected, splashActivityLifecycle ->
        xhnServiceHome(isSelected, splashActivityLifecycle)
    }
