/*
 * Splash task at index 5 that passes the launching activity's intent to the scheme, push and
 * shortcut handler together with the view model. It then tells the push SDK that the app has
 * started and advances to the next task. All three steps run in the composable body, so they
 * repeat on any recomposition.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.splashactivity.ISplashComposableTask
import cn.com.elrotor.composebase.splashactivity.SplashViewModel
import cn.com.elrotor.mobile.wxhn.splash.utils.SchemeAndPushAndShortCutHandler
import com.google.auto.service.AutoService
import com.umeng.message.PushAgent

@AutoService(ISplashComposableTask::class)
class SchemePushShortcutComposable : ISplashComposableTask {
    override fun getContent(): @Composable SplashViewModel.() -> Unit = { SchemePushShortcutComposable(this) }

    override fun isSkipped(): Boolean = false

    override fun getIndex(): Int = 5
}

/**
 * Scheme,Push,Shortcut导航任务
 */
@Composable
fun SchemePushShortcutComposable(viewModel: SplashViewModel) {
    // The cast assumes the composition's context is an Activity; any other context throws
    // ClassCastException.
    val intent = (LocalContext.current as Activity).intent
    SchemeAndPushAndShortCutHandler
        .handleIntent(LocalContext.current, intent, viewModel)
    PushAgent.getInstance(ComposeBaseApplication.instance)
        .onAppStart()
    viewModel.findNextTask()
}
