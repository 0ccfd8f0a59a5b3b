/*
 * Holds one shared composable lambda that shows GuideComposable for the SplashViewModel it
 * receives.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.splashactivity.SplashViewModel

internal object GuideComposableSingletons {
    val lambda1: @Composable (SplashViewModel) -> Unit = { viewModel ->
        GuideComposable(viewModel)
    }
}
