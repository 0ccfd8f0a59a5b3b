/*
 * Hosts a BenReBangView, filled with the item's data, inside Compose.
 */
package com.evnedor.wxhn.newslist.home.views.benshipin

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
fun renderBenReBang(item: BenReBangViewModel) {
  // A different item rebuilds this block, so the view is created again with the new data.
  key(item) {
    VocAndroidView({ ctx: Context ->
      BenReBangView(ctx, false).apply {
        setData(item)
      }
    })
  }
}
