/*
 * Draws a dialog body as a composable lambda. The stored modifier, state, title, subtitle and
 * content go unchanged to DialogContent on each call. The close label writes false into the same
 * MutableState the caller holds, so visibility is owned outside this class.
 */
package cn.com.elrotor.speech.audiodetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import com.google.accompanist.insets.navigationBarsHeight

class AudioDetailActivityAudioDialogContentFrameClosure2(
    private val modifier: Modifier,
    private val state: MutableState<Boolean>,
    private val text: String,
    private val subtitle: String,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    /**
     * Each call uses the values captured at construction, so new values need a new instance.
     */
    @Composable
    override fun invoke() = DialogContent(modifier, state, text, subtitle, content)

    // Title row with optional subtitle, the content area and a close button at the bottom
    @Composable
    fun DialogContent(
        modifier: Modifier,
        state: MutableState<Boolean>,
        text: String,
        subtitle: String,
        content: @Composable () -> Unit
    ) {
        Column(
            modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(Modifier.padding(12.x), verticalAlignment = Alignment.CenterVertically) {
                VocText(
                    text,
                    color = "#191F24".colorFromHex(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
                // An empty subtitle hides the red note in brackets. For example, a subtitle of "5"
                // shows as "(5)" next to the title.
                if (subtitle.isNotEmpty()) {
                    VocText(
                        "($subtitle)",
                        color = "#E32416".colorFromHex(),
                        fontSize = 10.sp
                    )
                }
            }
            // weight(1f) gives the content all the height left after the title row, close label
            // and spacer, so those keep their natural size.
            Box(Modifier.fillMaxWidth().weight(1f)) { content() }
            // Tapping this label through noAnimateClick sets state to false, and the caller
            // decides what false means.
            VocText(
                "关闭",
                modifier = Modifier.padding(12.x)
                    .noAnimateClick(onClick = { state.value = false }),
                color = "#191F24".colorFromHex(),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
            // Adds bottom space equal to the navigation bar height so the close label sits above
            // that bar.
            Spacer(Modifier.navigationBarsHeight())
        }
    }
}
