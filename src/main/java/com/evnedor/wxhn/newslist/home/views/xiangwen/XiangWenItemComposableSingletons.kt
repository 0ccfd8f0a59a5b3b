/*
 * Holds one stored composable lambda that renders a XiangwenComposeModel through
 * XiangWenItemComposable.
 */
package com.evnedor.wxhn.newslist.home.views.xiangwen

import androidx.compose.runtime.Composable

@Suppress("KotlinRedundantDiagnosticSuppress", "UnusedReceiverParameter")
object XiangWenItemComposableSingletons {

    @Suppress("ktlint:standard:function-naming")
    @JvmField
    val `lambda-1`: @Composable (XiangwenComposeModel) -> Unit = { xiangwenComposeModel ->
        XiangWenItemComposable(xiangwenComposeModel)
    }
}
