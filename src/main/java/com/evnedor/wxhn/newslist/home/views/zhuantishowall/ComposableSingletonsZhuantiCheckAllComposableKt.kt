/*
 * Keeps one shared composable lambda that passes each show-all model to ZhuantiCheckAllItem,
 * reused by ZhuanTiCheckAllComposable.
 */
package com.evnedor.wxhn.newslist.home.views.zhuantishowall

import androidx.compose.runtime.Composable

internal object ComposableSingletonsZhuantiCheckAllComposableKt {
    val composableLambda: @Composable (ZhuanTiShowAllComposableModel) -> Unit = { item: ZhuanTiShowAllComposableModel ->
        ZhuantiCheckAllItem(item)
    }
}
