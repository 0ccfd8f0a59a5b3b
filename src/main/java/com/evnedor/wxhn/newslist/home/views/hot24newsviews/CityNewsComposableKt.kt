@file:JvmName("CityNewsComposableKt")

package com.evnedor.wxhn.newslist.home.views.hot24newsviews

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import cn.com.elrotor.composebase.composables.VocAndroidView

/**
 * 城市频道新闻列表-cell <code>@Composable</code> 入口，通过 {@link VocAndroidView} 创建 {@link CityNewsView}。
 */
@Composable
fun renderCityNews(item: CityNewsViewModel, ) {
    // setData is called only inside the factory, so the view is keyed on the item
    // and created again when a different item is composed.
    key(item) {
        VocAndroidView(factory = { ctx: Context ->
            CityNewsView(ctx).apply {
                setData(item)
            }
        })
    }
}
