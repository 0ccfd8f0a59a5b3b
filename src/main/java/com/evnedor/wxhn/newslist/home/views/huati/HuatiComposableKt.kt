/*
 * Hosts a HuatiView in Compose and sets the item's data once, when the view is built.
 */
@file:JvmName("HuatiComposableKt")

package com.evnedor.wxhn.newslist.home.views.huati

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import cn.com.elrotor.composebase.composables.VocAndroidView

// 在 Compose 中承载传统的 HuatiView
@Composable
fun renderHuati(
    item: HuatiViewModel,
) {
    // Keying on item restarts this group when a different item arrives, so the factory builds a
    // fresh view with that item's data.
    key(item) {
        VocAndroidView(factory = { ctx: Context ->
            val view = HuatiView(ctx, false)
            view.setData(item)
            view
        })
    }

}
