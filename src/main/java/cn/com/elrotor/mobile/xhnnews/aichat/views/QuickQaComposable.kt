/*
 * Shows the quick-question entries as one horizontally scrolling strip of white rounded chips, and
 * passes the tapped entry back through onQaClick. The caller's modifier comes first, and the
 * padding, size and scrolling are added after it.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.composables.VocText
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.xhnnews.aichat.bean.AiChatAgentBean

@Composable
fun QuickQaComposable(
    modifier: Modifier,
    dataList: List<AiChatAgentBean.QaItem>,
    onQaClick: (AiChatAgentBean.QaItem) -> Unit
) {
    val scrollState = rememberScrollState()
    // The padding comes before the height, so the strip measures 28 dp plus 8 dp above and below,
    // 44 dp in all, even when dataList is empty.
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .height(28.dp)
            .horizontalScroll(scrollState),
        verticalAlignment = Alignment.Top
    ) {
        for (index in dataList.indices) {
            // A null qaTitle renders as an empty chip that can still be tapped. The 10 dp end gap
            // sits outside the clip and background, so it is neither white nor clickable.
            VocText(
                dataList[index].qaTitle ?: "",
                modifier = Modifier
                    .padding(end = 10.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(color = Color.White)
                    .padding(horizontal = 9.dp, vertical = 6.dp)
                    .noAnimateClick {
                        onQaClick(dataList[index])
                    },
                color = Color.Black,
                fontSize = 13.sp,
                lineHeight = 15.sp
            )
        }
    }
}
