@file:JvmName("TopPicComposableKt")

package com.evnedor.wxhn.newslist.home.views.toppic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun TopPicContent(item: TopPicViewModel) {
    // Wraps the classic TopPicView in Compose; the view is created with no swipe menu and bound to
    // the item at creation, so it is keyed on the item and created again for a different item.
    key(item) {
        VocAndroidView({ ctx ->
            TopPicView(ctx, false).apply {
                setData(item)
            }
        })
    }
}
