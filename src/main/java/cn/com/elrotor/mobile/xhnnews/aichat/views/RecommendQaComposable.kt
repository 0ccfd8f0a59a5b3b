/*
 * Builds a fixed-width white card that lists recommended questions under a prompt header, with an
 * optional control that calls changeList so the caller can swap the questions shown. The rows come
 * from dataList, but whether the control appears depends on recommendQaList. The caller owns both
 * lists and any rotation between them, while this composable only reads them and reports taps
 * through onQaClick.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.composables.VocText
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.aichat.bean.AiChatAgentBean

/**
 * Mipmap resource id for the icon beside the change link, passed to VocAsyncImage as its model.
 */
private val changeIcon = R.mipmap.ic_aichat_change

@Composable
fun RecommendQaComposable(
    dataList: List<AiChatAgentBean.QaItem>,
    recommendQaList: SnapshotStateList<AiChatAgentBean.QaItem>,
    changeList: () -> Unit,
    onQaClick: (AiChatAgentBean.QaItem) -> Unit
) {
    Column(
        modifier = Modifier
            .width(294.dp)
            .padding(bottom = 13.dp)
            .clip(RoundedCornerShape(11.dp))
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 13.dp, top = 15.dp, end = 13.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the prompt all the width left after the unweighted icon and link,
            // which pushes those two to the end of the row.
            VocText(
                "你可以试着问我：",
                modifier = Modifier.weight(1f),
                color = "#60697C".colorFromHex(),
                fontSize = 12.sp,
                lineHeight = 15.sp
            )
            // The "change" action is only offered when there are more questions than shown
            if (recommendQaList.size > 3) {
                // Reading the size of the SnapshotStateList here makes the card recompose when
                // entries are added or removed. With 3 entries neither the icon nor the link is
                // composed, and with 4 both appear.
                VocAsyncImage(
                    model = changeIcon,
                    modifier = Modifier.size(12.dp)
                )
                VocText(
                    "换一换",
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .noAnimateClick { changeList() },
                    color = "#387EEE".colorFromHex(),
                    fontSize = 12.sp,
                    lineHeight = 17.sp
                )
            }
        }


        // There is one row per dataList entry, with no cap here. Each tap passes the entry at that
        // index, which is the same object as item.
        dataList.forEachIndexed { index, item ->
            RecommendQaItem(item) { onQaClick(dataList[index]) }
        }

    }
}
