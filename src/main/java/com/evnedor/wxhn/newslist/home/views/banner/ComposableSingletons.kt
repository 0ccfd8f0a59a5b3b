/*
 * Holds one reusable composable lambda that renders a banner item by passing its view model to
 * BannerComposable.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.evnedor.wxhn.newslist.home.views.banner

import androidx.compose.runtime.Composable

internal object BannerComposableSingletons {
    // 轮播图条目的内容
    val bannerItem: @Composable (BannerViewModel) -> Unit = { item ->
        BannerComposable(item)
    }
}
