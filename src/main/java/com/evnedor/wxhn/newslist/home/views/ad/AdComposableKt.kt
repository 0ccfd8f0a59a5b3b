@file:JvmName("AdComposableKt")

package com.evnedor.wxhn.newslist.home.views.ad

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun AdComposable(item: AdViewModel) {
    // The factory runs when the view is created, so setData gets only the item present at that
    // time.
    VocAndroidView(factory = { ctx ->
        AdView(ctx).apply {
            setData(item)
        }
    })

}
