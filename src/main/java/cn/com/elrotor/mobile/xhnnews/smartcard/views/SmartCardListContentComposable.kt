/*
 * Shows a short text preview for a card: a description after a colored label when one exists, or
 * else the plain content. The label and the body are stacked in one Box, so they overlap at the
 * top-left corner, and the body's first-line indent keeps the text clear of the label. When both
 * strings are empty, nothing is drawn.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.toColor

@Composable
fun SmartCardListContentComposable(description: String,content: String) {
    // With both strings empty no Box is emitted at all, so the top padding disappears too.
    if (description.isNotEmpty() || content.isNotEmpty())
        Box(Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()) {
            // The label is only shown for a description; the body text is indented to leave room for it
            if (description.isNotEmpty()) {
                VocText(
                    text = "AI导读：",
                    color = "#7BAEE4".toColor(),
                    fontSize = 12.sp,
                    lineHeight = 17.sp,
                )
            }
            // The description wins. For example, description "" with content "abc" shows "abc"
            // with no label and no indent.
            val text = if (description.isNotEmpty()) description else content
            // Text is cut to four lines with an ellipsis. Only the first line is indented by 46sp;
            // wrapped lines start flush with the label's left edge.
            VocText(
                text = text,
                color = "#A3A7B2".toColor(),
                fontSize = 12.sp,
                lineHeight = 17.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = TextStyle.Default.copy(
                    textIndent = if (description.isNotEmpty()) TextIndent(
                        46.sp,
                        0.sp
                    ) else TextIndent(0.sp, 0.sp)
                )
            )

        }
}
