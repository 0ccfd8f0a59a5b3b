/*
 * Holds one shared composable lambda that renders AdSection for a given SplashViewModel, so
 * callers can pass it around as a value.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.splashactivity.SplashViewModel

@OptIn(ExperimentalFoundationApi::class)
internal object AdComposableSingletons {
    val lambda1: @Composable (SplashViewModel) -> Unit = { viewModel ->
        AdSection(viewModel)
    }
}
