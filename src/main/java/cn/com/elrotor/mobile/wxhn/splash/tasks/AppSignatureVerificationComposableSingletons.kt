/*
 * Keeps shared composable lambdas for the signature-check screen: one renders its section from a
 * SplashViewModel, and the others emit its fixed Chinese texts.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.splashactivity.SplashViewModel

internal object AppSignatureVerificationComposableSingletons {
    val lambda1: @Composable (SplashViewModel) -> Unit = { viewModel ->
        AppSignatureVerificationComposableSection(viewModel)
    }

    /**
     * The RowScope receiver means this label can only be invoked inside a row-scoped content slot.
     */
    val lambda2: @Composable RowScope.() -> Unit = {
        VocText("退出去应用商店下载")
    }

    val lambda3: @Composable () -> Unit = {
        VocText("警告")
    }

    val lambda4: @Composable () -> Unit = {
        VocText("您当前使用的应用非官方版本，请前往官方渠道下载正版。")
    }
}
