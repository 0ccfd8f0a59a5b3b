/*
 * Draws the show-all item; its body is empty, so nothing appears.
 */
package com.evnedor.wxhn.newslist.home.views.zhuantishowall

import androidx.compose.runtime.Composable

@Composable
fun ZhuantiCheckAllItem(item: ZhuanTiShowAllComposableModel) {
    // 该条目不绘制任何内容
}
