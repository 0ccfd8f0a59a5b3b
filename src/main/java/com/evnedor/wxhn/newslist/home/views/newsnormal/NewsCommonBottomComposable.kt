/*
 * Provides title texts for cards. Both composables draw the model's composeTitle, falling back to
 * an empty AnnotatedString, with the model's inline tag content (or an empty map) and ellipsis
 * overflow. One is a BaseViewModel extension placed at centre-start of a supplied BoxScope at 16
 * sp. The other aligns to the start inside a supplied ColumnScope at a size the caller gives. The
 * third function only forwards to the extension.
 */
package com.evnedor.wxhn.newslist.home.views.newsnormal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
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
    // align exists only inside BoxScope, which is why the modifier is built within with(boxScope).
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

/**
 * 卡片的标题：[titleLines] 行、[titleSize] 字号，放在卡片的 [columnScope] 中
 */
@Composable
fun NewsCommonBottomComposable(
    model: BaseViewModel,
    titleLines: Int,
    titleSize: Int,
    titleColor: Color,
    titleModifier: Modifier,
    columnScope: ColumnScope
) {
    // titleSize is read as sp, so 15 gives 15.sp. titleModifier keeps its own settings and has the
    // start alignment added.
    Text(
        text = model.composeTitle ?: AnnotatedString(""),
        modifier = with(columnScope) { titleModifier.align(Alignment.Start) },
        color = titleColor,
        fontSize = titleSize.sp,
        maxLines = titleLines,
        overflow = TextOverflow.Ellipsis,
        inlineContent = model.composeTagInlineTextContent ?: mapOf()
    )
}

/**
 * 卡片的标题行：同 [NewsCommonBottomComposableTop]
 */
@Composable
fun NewsCommonBottomComposableView(item: BaseViewModel, maxLines: Int, textColor: Color, boxScope: BoxScope, fontWeight: FontWeight) =
    item.NewsCommonBottomComposableTop(maxLines, textColor, boxScope, fontWeight)
