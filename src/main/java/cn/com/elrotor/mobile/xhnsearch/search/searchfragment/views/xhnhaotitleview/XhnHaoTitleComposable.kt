/*
 * Renders a full-width header row with the label "新湖南号" and, only when the model's isShowMore flag
 * is set, a trailing "更多" text followed by a small gray arrow. When the flag is set, tapping
 * either the label or the trailing group posts a JumpToXhnHaoEvent on the shared RxBus. When the
 * flag is clear, the trailing group is not drawn and taps on the label post nothing.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.xhnhaotitleview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.xhnsearch.R
import coil.compose.AsyncImage

@Composable
fun XhnHaoTitleComposable(
    item: XhnHaoTitleComposableModel
) {
    Row (
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Because weight(1f) is applied inside the Row, the label takes all width left over after
        // the trailing group, which pushes "更多" to the right edge. Since padding comes before
        // clickable in the chain, the padded margin lies outside the tap target.
        VocText(
            text = "新湖南号",
            modifier = Modifier
                .padding(
                    start = 13.dp,
                    top = 13.dp,
                    end = 13.dp,
                    bottom = 0.dp,
                )
                .weight(1f)
                .clickable {
                    // The label is always drawn, so this check is what stops taps from posting the
                    // event when the trailing group is hidden.
                    if (item.isShowMore){
                        RxBus.getInstance().post(JumpToXhnHaoEvent())
                    }
                },
            color = Color(0xFF505154),
            fontSize = 13.sp,
        )
        if (item.isShowMore){
            // The same top padding as the label keeps both parts aligned, and wrapContentWidth
            // sizes the group to its text and arrow.
            Row (
                Modifier
                    .wrapContentWidth()
                    .padding(
                        start = 13.dp,
                        top = 13.dp,
                        end = 13.dp,
                        bottom = 0.dp,
                    )
                    .clickable {
                        if (item.isShowMore){
                            RxBus.getInstance().post(JumpToXhnHaoEvent())
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ){
                VocText(
                    text = "更多",
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 2.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
                    color = Color(0xFF919191),
                    fontSize = 11.sp,
                )
                // Coil loads the bundled mipmap resource by its id and draws it at a fixed 3 by 7
                // size.
                AsyncImage(
                    model = R.mipmap.right_arrow_gray,
                    contentDescription = "更多",
                    modifier = Modifier
                        .width(3.dp)
                        .height(7.dp)
                )
            }
        }
    }
}
