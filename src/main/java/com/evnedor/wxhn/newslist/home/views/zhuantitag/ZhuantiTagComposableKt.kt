/*
 * Draws the tag item; its body is empty, so nothing appears.
 */
package com.evnedor.wxhn.newslist.home.views.zhuantitag

import androidx.compose.runtime.Composable

@Composable
fun ZhuantiTagItem(item: ZhuanTiTagComposableModel) {
    // 该条目不绘制任何内容
}
