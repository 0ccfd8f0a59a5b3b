/*
 * Draws a centered gray line of text across the full width.
 */
package cn.com.elrotor.composebase.newslist.basenewslist.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x

/**
 * 列表末尾：没有更多数据
 */
@Composable
fun LoadMoreIndicator() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Padding and font size go through the design-scaling x and sp extensions, so both grow
        // with screen width; VocText receives the text, modifier, color and size positionally.
        VocText(
            "没有更多了",
            Modifier.padding(13.x),
            Color.Gray,
            14.sp
        )
    }
}
