/*
 * Holds one shared composable lambda that draws no content.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import androidx.compose.runtime.Composable

object ComposableSingletonsXhnCloudPersonalFragmentComposableKt {
    // 空内容的可组合 lambda
    val lambda1: @Composable () -> Unit = {}
}
