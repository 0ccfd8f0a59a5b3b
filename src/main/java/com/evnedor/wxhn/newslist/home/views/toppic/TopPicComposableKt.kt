@file:JvmName("TopPicComposableKt")

package com.evnedor.wxhn.newslist.home.views.toppic

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun TopPicContent(item: TopPicViewModel) {
    // Wraps the classic TopPicView in Compose; the view is created with no swipe menu and bound to
    // the item once at creation.
    VocAndroidView({ ctx ->
        TopPicView(ctx, false).apply {
            setData(item)
        }
    })
}
