@file:JvmName("Hot24NewsNormalComposableKt")

package com.evnedor.wxhn.newslist.home.views.hot24newsviews

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import cn.com.elrotor.composebase.composables.VocAndroidView

/**
 * 24小时热新闻列表-cell <code>@Composable</code> 入口，通过 {@link VocAndroidView} 创建 {@link Hot24NewsNormalView}。
 */
@Composable
fun renderHot24NewsNormal(item: Hot24NewsNormalViewModel, ) {
    // The item is applied when the factory builds the view; a new item rebuilds the view through key,
    // so setData runs again for it.
    key(item) {
        VocAndroidView(factory = { ctx: Context ->
            Hot24NewsNormalView(ctx).apply {
                setData(item)
            }
        })
    }
}
