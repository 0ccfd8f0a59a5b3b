/*
 * Draws the entrance row at a given index as a white, bordered Row that holds a remote image and a
 * title. A tap runs an OpenEntranceAction built for that row's item, which passes the item's
 * scheme to SchemeUtil.handleScheme. Instances have the shape of a LazyItemScope item-content
 * lambda that takes an index into items.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.views

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.y
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.mobile.common.api.zimeitihao.EntranceItemData
import cn.com.elrotor.mobile.common.views.VocAsyncImage

class ReporterAskComponentComposableV1ReporterAskComponentComposableV1InvokeInlinedItemsDefaultClosure2x1x1x2x3(
    val items: List<EntranceItemData>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException before anything is drawn.
        val item = items.get(index)
        // The background is applied before the border, so the border line is drawn on top of the
        // white fill. A new OpenEntranceAction is created for each row, so every row opens its own
        // item's scheme rather than a shared one.
        Row(
            modifier = Modifier
                .B(92.x)
                .background(Color.White)
                .border(
                    width = 0.5.dp,
                    color = Color(0xFFD0CDB8),
                    shape = RoundedCornerShape(2.x)
                )
                .o(0.dp, 6.x, 0.dp, 5.x)
                .noAnimateClick(OpenEntranceAction(item)),
            horizontalArrangement = Arrangement.f,
            verticalAlignment = Alignment.l
        ) {
            VocAsyncImage(
                model = item.pictureUrl, contentDescription = null,
                modifier = Modifier
                    .o(3.x, 0.dp, 4.x, 0.dp)
                    .y(14.x, 14.x),
                contentScale = ContentScale.c
            )
            // Every item must have a non-null title, because !! throws NullPointerException while
            // this row is composed.
            VocText(
                text = item.title!!,
                modifier = Modifier,
                color = "#000000".colorFromHex(),
                fontSize = 11.xSp,
                lineHeight = 19.xSp
            )
        }
    }
}
