/*
 * Draws an agent header row with a circular-cropped avatar on the left and, beside it, a column
 * holding an hour-dependent icon above the agent description. timeOfDayIconRes reads the device
 * clock each time the composable runs. No state here tracks the time, so nothing triggers a
 * recomposition when the hour changes.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.mobile.common.beans.Agent
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import java.util.Calendar

@Composable
fun AiAgentComposable(agent: Agent) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.x, bottom = 15.x, end = 11.x),
    ) {
        // The avatar is a fixed 52-unit square clipped to a circle, and ContentScale.Crop fills
        // the square instead of letterboxing non-square images.
        VocAsyncImage(
            model = agent.agentAvator,
            modifier = Modifier
                .size(52.x)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the column only the width left after the avatar and paddings, so a long
        // description wraps instead of pushing past the row.
        Column(
            modifier = Modifier
                .padding(start = 12.x)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The icon is drawn at a fixed 82 by 16 size, whichever of the hour icons is chosen.
            VocAsyncImage(
                model = timeOfDayIconRes(),
                modifier = Modifier
                    .width(82.x)
                    .height(16.x),
            )
            // A null agentDesc renders as empty text rather than failing.
            VocText(
                text = agent.agentDesc ?: "",
                modifier = Modifier
                    .padding(top = 6.x),
                color = "#1F2524".colorFromHex(),
                fontSize = 10.xSp,
                lineHeight = 15.xSp,
            )
        }
    }
}

/** 按当前小时选择时段图标。 */
fun timeOfDayIconRes(): Int {
    val c = Calendar.getInstance()
    val hour = c.get(Calendar.HOUR_OF_DAY)
    // The hour comes from HOUR_OF_DAY (0 to 23) in the default time zone. For example, 9 falls in
    // 8..11 and picks ic_ai_time_1, while 5 or 22 match no range and fall through to ic_ai_time_4.
    return when (hour) {
        in 6..7 -> R.mipmap.ic_ai_time_0
        in 8..11 -> R.mipmap.ic_ai_time_1
        in 12..13 -> R.mipmap.ic_ai_time_2
        in 14..17 -> R.mipmap.ic_ai_time_3
        else -> R.mipmap.ic_ai_time_4
    }
}
