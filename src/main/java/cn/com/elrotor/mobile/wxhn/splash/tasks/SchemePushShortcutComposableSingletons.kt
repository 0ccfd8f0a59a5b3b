/*
 * Exposes the scheme, push and shortcut splash content in two forms: as a typed composable lambda
 * and as a wrapped runtime lambda instance.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import cn.com.elrotor.composebase.splashactivity.SplashViewModel

// Untracked composable lambda instance used by the scheme / push / shortcut splash task.
@Suppress("UNCHECKED_CAST")
object SchemePushShortcutComposableSingletons {
    val schemePushShortcutContent: @Composable (SplashViewModel) -> Unit = { viewModel ->
        SchemePushShortcutComposable(viewModel)
    }
    /**
     * Wraps the lambda above as untracked (false), so it must stay declared after it or it would
     * read an uninitialized property; the cast types it as a function of view model, Composer and
     * Int.
     */
    val schemePushShortcut: Function3<SplashViewModel, Composer, Int, Unit> =
        composableLambdaInstance(-1396311152, false, schemePushShortcutContent) as Function3<SplashViewModel, Composer, Int, Unit>
}
