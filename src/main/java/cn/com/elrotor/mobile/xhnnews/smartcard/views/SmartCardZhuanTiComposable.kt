/*
 * Renders a topic-style smart card from the view model's current item: title, content text, an
 * optional cropped image, and a bottom row with an optional tag and a share button. The whole card
 * is one white, rounded, clickable surface that passes the context and view model to
 * SmartCardUtils.onSmartCardClick.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.views

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.modifierext.click
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.smartcard.SmartCardUtils
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardListViewModel

import com.evnedor.wxhn.newslist.home.views.video.compose_video.ShareButtonComposable

@Composable
fun SmartCardZhuanTiComposable(viewModel: SmartCardListViewModel) {
    // The context is captured during composition because the click lambda runs later and cannot
    // read LocalContext itself.
    val mContext = LocalContext.current

    // Modifier order matters here. The first padding is an outer margin left outside the white
    // background and the click area, while the final padding(13.x) insets the content inside them.
    // Swapping the two would make the margin white and clickable.
    Column(
        modifier = Modifier
            .padding(
                start = 13.x,
                top = 0.dp,
                end = 13.x,
                bottom = 13.x
            )
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(4.x)
            )
            .click(
                onClick = {
                    SmartCardUtils.onSmartCardClick(
                        mContext,
                        viewModel
                    )
                }
            )
            .padding(13.x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SmartCardTitleComposable(viewModel)
        // A missing content or subContent is passed as an empty string.
        SmartCardListContentComposable(viewModel.getCurrentItem()?.content ?: "", viewModel.getCurrentItem()?.subContent ?: "")
        // takeIf turns an empty url into null, so both a missing and an empty imgUrl skip the
        // image.
        val imgUrl = viewModel.getCurrentItem()?.imgUrl?.takeIf { it.isNotEmpty() }
        if (imgUrl != null) {
            // Height is kept between 68.x and 151.x, and Crop fills that box by trimming whatever
            // overflows.
            VocAsyncImage(
                data = imgUrl,
                contentDescription = "专题图片",
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 9.x,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                    .sizeIn(
                        minHeight = 68.x,
                        maxHeight = 151.x
                    ),
                contentScale = ContentScale.Crop
            )
        }
        Row(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 13.x,
                    end = 0.dp,
                    bottom = 0.dp
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This row shows the item's tag, not the titleTag used in the title, and only when
            // getShowBottomTag is true.
            if(viewModel.getShowBottomTag()){
                SmartCartTagComposable(Modifier, viewModel.getCurrentItem()?.tag)
            }
            // The weighted Spacer takes all leftover width, pushing the share button to the right
            // end whether or not the tag is shown.
            Spacer(modifier = Modifier.weight(1.0f))
            ShareButtonComposable(modifier = Modifier.width(15.x), viewModel = viewModel, true)
        }
    }
}
