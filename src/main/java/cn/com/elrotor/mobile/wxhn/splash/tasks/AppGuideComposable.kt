/*
 * Registers the app guide splash step through AutoService as an ISplashComposableTask with index 3
 * that is never skipped. Its content calls GuideComposable with the SplashViewModel receiver.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.splashactivity.ISplashComposableTask
import cn.com.elrotor.composebase.splashactivity.SplashViewModel

import com.google.auto.service.AutoService

@ExperimentalFoundationApi
@AutoService(ISplashComposableTask::class)
class AppGuideComposable :ISplashComposableTask{
    override fun getIndex(): Int {
        return 3
    }

    override fun getContent(): @Composable SplashViewModel.() -> Unit = { GuideComposable(this) }

    override fun isSkipped(): Boolean {
        return false
    }
}
