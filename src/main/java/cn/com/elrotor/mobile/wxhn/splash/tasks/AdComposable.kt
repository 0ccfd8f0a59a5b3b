/*
 * Registers the ad splash step through AutoService as an ISplashComposableTask with index 4 that
 * is never skipped. Its content calls AdSection, passing the SplashViewModel receiver as the
 * argument.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.splashactivity.ISplashComposableTask
import cn.com.elrotor.composebase.splashactivity.SplashViewModel

import com.google.auto.service.AutoService

@ExperimentalFoundationApi
@AutoService(ISplashComposableTask::class)
class AdComposable : ISplashComposableTask {
    override fun getIndex(): Int {
        return 4
    }

    override fun getContent(): @Composable SplashViewModel.() -> Unit = { AdSection(this) }

    override fun isSkipped(): Boolean {
        return false
    }
}
