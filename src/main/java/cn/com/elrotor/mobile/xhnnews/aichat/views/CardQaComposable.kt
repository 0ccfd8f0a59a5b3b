/*
 * Shows Q&A entries as one horizontally scrolling strip of fixed-size image cards, one per QaItem
 * in list order. Each card's picture comes from qaIcon. A tap passes that item to onQaClick as the
 * lambda's receiver, leaving the response to the caller.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import cn.com.elrotor.mobile.common.utils.CornerRadiusModifiers
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.aichat.bean.AiChatAgentBean

/**
 * Horizontally scrollable row of Q&A cards.
 */
@Composable
fun CardQaComposable(
    dataList: List<AiChatAgentBean.QaItem>,
    onQaClick: AiChatAgentBean.QaItem.() -> Unit
) {
    // Remembering the scroll state keeps the offset across recompositions, so the strip does not
    // jump back to its start.
    val scollState = rememberScrollState()

    // fillMaxWidth fixes the visible viewport while horizontalScroll lets the cards extend past
    // it. An empty list still keeps the 13.x bottom padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 13.x)
            .horizontalScroll(scollState),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (i in dataList.indices) {
            val qaItem = dataList[i]
            // Every card is 121.x by 85.x with a 4.x gap after it, rounded with radius 10 and
            // cropped to fill.
            VocAsyncImage(
                model = qaItem.qaIcon,
                modifier = CornerRadiusModifiers.roundCorner(
                    10,
                    Modifier
                        .padding(end = 4.x)
                        .width(121.x)
                        .height(85.x)
                )
                    .noAnimateClick { onQaClick(qaItem) },
                contentScale = ContentScale.Crop,
                isLocal = true,
            )

        }

    }
}
