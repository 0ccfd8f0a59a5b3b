/*
 * Holds the tab indicator and divider lambdas as single shared values in nested objects, created
 * when first accessed.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.home

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.utils.tablayout.TabPosition

object ComposableSingletons {
    object SmartCardPageComposableKt {
        // 空指示器，不绘制任何内容
        val tabIndicator: @Composable (List<TabPosition>) -> Unit =
            { }

        // 空分割线，不绘制任何内容
        val tabDivider: @Composable () -> Unit = {
            }
    }
}
