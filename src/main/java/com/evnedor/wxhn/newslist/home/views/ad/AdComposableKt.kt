@file:JvmName("AdComposableKt")

package com.evnedor.wxhn.newslist.home.views.ad

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun AdComposable(item: AdViewModel) {
    // The factory runs when the view is created; key(item) makes a new view for another item,
    // so setData gets the current one.
    key(item) {
        VocAndroidView(factory = { ctx ->
            AdView(ctx).apply {
                setData(item)
            }
        })
    }

}
