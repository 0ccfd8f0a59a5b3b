@file:JvmName("Hot24NewsNormalComposableKt")

package com.evnedor.wxhn.newslist.home.views.hot24newsviews

import android.content.Context
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocAndroidView

/**
 * 24小时热新闻列表-cell <code>@Composable</code> 入口，通过 {@link VocAndroidView} 创建 {@link Hot24NewsNormalView}。
 */
@Composable
fun renderHot24NewsNormal(item: Hot24NewsNormalViewModel, ) {
    // The item is applied only when the factory builds the view; nothing here calls setData again
    // for a new item.
    VocAndroidView(factory = { ctx: Context ->
        Hot24NewsNormalView(ctx).apply {
            setData(item)
        }
    })
}
