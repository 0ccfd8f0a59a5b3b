package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.splashactivity.ISplashComposableTask
import cn.com.elrotor.composebase.splashactivity.SplashViewModel
import com.google.auto.service.AutoService

/**
 * Registered through the service loader; index 1 orders it among the splash tasks, and it never
 * skips.
 */
@AutoService(ISplashComposableTask::class)
class PrivacyAgreementComposable : ISplashComposableTask {
    override val content: @Composable() (viewModel: SplashViewModel) -> Unit
        = { viewModel -> PrivacyAgreementComposable(viewModel) }

    override fun shouldSkip(): Boolean = false

    override val index: Int
        get() = 1
}
