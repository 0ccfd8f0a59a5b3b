/*
 * Draws one recommendation block: a title, then a horizontally scrolling row with one entry for
 * each element of item.data. The row and the title share a 13 horizontal inset, so the first card
 * lines up with the title's left edge.
 */
@file:JvmName("XinHuNanHaoRecommendComposableKt")

package com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x

/**
 * 自媒体号推荐：标题与横向滚动的推荐号
 */
@Composable
fun RecommendItem(item: XinHuNanHaoRecommendViewModel) {
    Column(Modifier.fillMaxWidth().padding(vertical = x(13))) {
        VocText(
            item.title ?: "",
            modifier = Modifier.padding(start = x(13), end = x(13), bottom = x(10)),
            color = Color.Black,
            fontSize = sp(15),
            fontWeight = FontWeight.W500
        )
        // An empty data list leaves the row empty, while the title is still drawn; entries are
        // spaced 6 apart.
        LazyRow(contentPadding = PaddingValues(horizontal = x(13)), horizontalArrangement = Arrangement.spacedBy(x(6))) {
            items(
                count = item.data.size,
                itemContent = { index -> XinHuNanHaoRecommendComposableJingXuanVerticalComposableInvokeInlinedItemsDefaultClosure1x2x4(item.data)(this, index) }
            )
        }
    }
}
