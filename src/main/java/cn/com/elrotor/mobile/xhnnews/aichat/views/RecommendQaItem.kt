/*
 * Draws one tappable recommended-question row: a small dot, the question title and an arrow icon,
 * laid out in a light-tinted strip with rounded corners. A tap only calls onQaClick with no
 * arguments, so the caller must capture which QaItem was tapped.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import cn.com.elrotor.composebase.composables.VocText
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.utils.CornerRadiusModifiers
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.aichat.bean.AiChatAgentBean

@Composable
fun RecommendQaItem(data: AiChatAgentBean.QaItem, onQaClick:() -> Unit){
    // The first padding comes before the background, so it stays outside the tinted area and
    // spaces stacked rows 6dp apart. The padding after the background insets the dot and arrow
    // from the strip's edges.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = CornerRadiusModifiers.roundCorner(
            3,
            Modifier
                .padding(start = 9.dp, end = 9.dp, bottom = 6.dp)
                .fillMaxWidth()
                .height(35.dp)
        )
            .background(color = "#F7FBFE".colorFromHex())
            .padding(start = 10.dp, end = 9.dp)
            .noAnimateClick {
                onQaClick()
            }
    ) {
        // A 3dp circle clipped and filled as a bullet marker.
        Box(modifier = Modifier.size(3.dp)
            .clip(CircleShape)
            .background(color = "#9DC9FF".colorFromHex())
        )
        // weight(1f) gives the title all width left between the dot and the 20dp arrow. A null
        // qaTitle renders as empty text.
        VocText(
            text = data.qaTitle ?: "",
            color = "#000000".colorFromHex(),
            fontSize = 14.sp,
            modifier = Modifier
                .padding(start = 5.dp, end = 5.dp)
                .weight(1f),
            lineHeight = 17.sp
        )
        VocAsyncImage(
            model = R.mipmap.ic_aichat_arrow,
            modifier = Modifier
                .size(20.dp),
        )
    }
}
