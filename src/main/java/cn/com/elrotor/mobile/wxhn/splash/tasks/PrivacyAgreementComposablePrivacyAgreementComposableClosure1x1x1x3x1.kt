/*
 * Disagree-button handler for the consent dialog that asks the splash view model to halt the app.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import cn.com.elrotor.composebase.splashactivity.SplashViewModel

class PrivacyAgreementComposablePrivacyAgreementComposableClosure1x1x1x3x1(private val viewModel: SplashViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.haltApp()
    }
}
