/*
 * Keeps one shared composable lambda that passes each tag model to ZhuantiTagItem, reused by
 * ZhuanTiTagComposable.
 */
package com.evnedor.wxhn.newslist.home.views.zhuantitag

import androidx.compose.runtime.Composable

internal object ComposableSingletonsZhuantiTagComposableKt {
    val composableLambda: @Composable (ZhuanTiTagComposableModel) -> Unit = { item: ZhuanTiTagComposableModel ->
        ZhuantiTagItem(item)
    }
}
