/*
 * Singleton object that implements the composable SplashViewModel function type. Its invoke
 * forwards through Content to PrivacyAgreementComposable, so the object itself can be passed
 * wherever such a lambda is expected.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.splashactivity.SplashViewModel

internal object ComposableSingletonsPrivacyAgreementComposableKtClosure : @Composable (SplashViewModel) -> Unit {
    @Composable
    fun Content(viewModel: SplashViewModel) {
        PrivacyAgreementComposable(viewModel)
    }

    @Composable
    override fun invoke(viewModel: SplashViewModel) {
        Content(viewModel)
    }
}
