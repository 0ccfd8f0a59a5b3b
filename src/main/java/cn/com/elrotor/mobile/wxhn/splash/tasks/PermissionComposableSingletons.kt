/*
 * Exposes PermissionComposable as a reusable composable lambda value that takes a SplashViewModel.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.splashactivity.SplashViewModel

internal object PermissionComposableSingletons {
    val lambda1: @Composable (SplashViewModel) -> Unit =
        { viewModel ->
            PermissionComposable(viewModel)
        }
}
