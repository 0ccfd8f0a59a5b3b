/*
 * Registers the signature check splash step through AutoService as an ISplashComposableTask with
 * index 0, the lowest of the indices 0, 3 and 4 used by these tasks. It is never skipped and runs
 * AppSignatureVerificationComposableSection with the SplashViewModel receiver.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.splashactivity.ISplashComposableTask
import cn.com.elrotor.composebase.splashactivity.SplashViewModel

import com.google.auto.service.AutoService

/**
 * 描述：检验应用签名
 */
@AutoService(ISplashComposableTask::class)
class AppSignatureVerificationComposable : ISplashComposableTask {

    override fun getIndex(): Int {
        return 0
    }

    override fun getContent(): @Composable SplashViewModel.() -> Unit = { AppSignatureVerificationComposableSection(this) }

    override fun isSkipped(): Boolean {
        return false
    }

}
