package com.evnedor.wxhn.newslist.home.views.newsnormal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 卡片的标题行：标题（带标签时为带标签的标题），在 [boxScope] 中靠左居中
 */
@Composable
fun BaseViewModel.NewsCommonBottomComposableTop(maxLines: Int, color: Color, boxScope: BoxScope, fontWeight: FontWeight) {
    Text(
        text = composeTitle ?: AnnotatedString(""),
        modifier = with(boxScope) { Modifier.align(Alignment.CenterStart) },
        color = color,
        fontSize = 16.sp,
        fontWeight = fontWeight,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        inlineContent = composeTagInlineTextContent ?: mapOf()
    )
}
