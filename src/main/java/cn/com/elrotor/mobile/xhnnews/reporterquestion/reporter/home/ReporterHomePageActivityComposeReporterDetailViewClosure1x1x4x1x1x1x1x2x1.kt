/*
 * Shows the model's description as small grey text that can be expanded or collapsed. The
 * passed-in MutableState is the only switch: false limits the text to two lines with an ellipsis,
 * and true lifts the limit. Clicking flips the flag, and animateContentSize animates the height
 * change between the two layouts.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

import cn.com.elrotor.composebase.composables.VocText
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterHomeDetailViewModel

/**
 * The closure does not own the expanded flag. The creator passes it in, so the flag survives each
 * recomposition of this content and is shared with that creator.
 */
class ReporterHomePageActivityComposeReporterDetailViewClosure1x1x4x1x1x1x1x2x1(
    private val model: ReporterHomeDetailViewModel,
    private val state: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The click lambda is remembered, so one instance is kept across recompositions. It reads
        // state.value only when the click happens, so it always toggles the current value. A
        // maxLines of Int.MAX_VALUE means there is no line limit.
        VocText(
            text = model.description,
            style = MaterialTheme.typography.bodyMedium,
            color = Color(0xFF818182),
            overflow = TextOverflow.Ellipsis,
            fontSize = sp(10),
            lineHeight = sp(15),
            // Tapping the text switches between two lines and the full text
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .padding(x(4))
                .noAnimateClick(remember {
                    { state.value = !state.value }
                }),
            fontFamily = null,
            maxLines = if (state.value) Int.MAX_VALUE else 2
        )
    }
}
