/*
 * Keeps one shared instance each of two composable functions that draw a Box sized by dimenDp(0),
 * through ComposableSingletonsLambda1 and ComposableSingletonsLambda2.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast

import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.utils.tablayout.TabPosition

internal object ComposableSingletons {
    val lambda1: @Composable (List<TabPosition>) -> Unit = { ComposableSingletonsLambda1(it) }


    val lambda2: @Composable () -> Unit = { ComposableSingletonsLambda2() }

}
