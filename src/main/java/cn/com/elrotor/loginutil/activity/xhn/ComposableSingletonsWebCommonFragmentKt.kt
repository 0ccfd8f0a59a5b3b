/*
 * Holds two composable lambdas as fields: one shows an events web page with compose
 * pull-to-refresh and no title bar, and the other wraps that page in ImmerseComposable on white.
 */
package cn.com.elrotor.loginutil.activity.xhn

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.ImmerseComposable
import cn.com.elrotor.loginutil.R
import cn.com.elrotor.mobile.common.x5webview.X5WebViewComposable
import cn.com.elrotor.mobile.common.x5webview.X5WebViewRefreshType

object ComposableSingletonsWebCommonFragmentKt {
    @JvmField
    var lambda1 : @Composable () -> Unit = {
        X5WebViewComposable(
            "https://events.example/huodong/index.html",
            refreshType = X5WebViewRefreshType.COMPOSE_PULL_TO_REFRESH,
            showTitleBar = false,
        )
    }

    /**
     * Reads lambda1 while initializing, so lambda1 must stay declared above it or it would still
     * be null here.
     */
    @JvmField
    var lambda2 : @Composable () -> Unit = {
        ImmerseComposable(false, true, R.color.white, lambda1)
    }
}
