/*
 * Draws the topic page's follow bar: two equal-width white rounded cards side by side, "全部关注" on
 * the left and "我的关注" on the right. Each card runs a service call from SPIInstance when tapped.
 * The left card calls focusListService.openAllFocus() with no arguments. The right card calls
 * userFocusService.openMyFocus with the Context captured during composition, and also shows the
 * count from the view model's focusCountState.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.onClick
import cn.com.elrotor.composebase.theme.appFontFamily
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.SmartCardTopFocusItemViewModel

/**
 * 专题 TopFocus 全部关注，我的关注
 */
@Composable
fun ItemTopFocusComposable(viewModel: SmartCardTopFocusItemViewModel) {
    // The Context is read here in the composable scope because a CompositionLocal cannot be read
    // from inside the click lambda, which runs outside composition.
    val context = LocalContext.current
    // The outer row keeps 13dp on each side, 2dp above and 9dp below, so the cards line up with
    // the other topic items that use the same 13dp inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dp(13))
            .padding(
                top = dp(2),
                bottom = dp(9),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both cards use weight(1f) and are separated by an 8dp spacer, so they split the leftover
        // width evenly; a 334dp inner width gives (334 - 8) / 2 = 163dp per card. Background comes
        // before padding so the white fill also covers the padded area.
        Row(
            modifier = Modifier
                .weight(1f)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(dp(4)),
                )
                .padding(
                    start = dp(13),
                    top = dp(10),
                    end = dp(16),
                    bottom = dp(10),
                )
                .onClick { SPIInstance.focusListService.openAllFocus() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VocAsyncImage(
                R.mipmap.ic_all_focused,
                modifier = Modifier.size(dp(15)), contentScale = ContentScale.Fit
            )
            // Giving the label weight(1f) lets it fill the card's free space, which pushes the
            // arrow to the card's end edge.
            VocText(
                "全部关注",
                color = Color(0xFF000000),
                fontSize = sp(14),
                modifier = Modifier
                    .padding(start = dp(3))
                    .weight(1f),
                fontFamily = appFontFamily,
                lineHeight = sp(15)
            )
            VocAsyncImage(
                R.mipmap.right_arrow_gray,
                modifier = Modifier.size(
                    width = dp(5),
                    height = dp(8),
                ),
                contentScale = ContentScale.Fit
            )
        }
        // This gap is subtracted before the two weighted cards share the remaining width.
        Spacer(Modifier.width(dp(8)))
        Row(
            modifier = Modifier
                .weight(1f)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(dp(4)),
                )
                .padding(start = dp(13), top = dp(10), end = dp(16), bottom = dp(10))
                .onClick { SPIInstance.userFocusService.openMyFocus(context) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VocAsyncImage(
                R.mipmap.ic_my_focused,
                modifier = Modifier.size(dp(15)),
                contentScale = ContentScale.Fit
            )
            VocText(
                "我的关注",
                color = Color(0xFF000000),
                fontSize = sp(14),
                modifier = Modifier
                    .padding(start = dp(3))
                    .weight(1f),
                fontFamily = appFontFamily,
                lineHeight = sp(15)
            )
            // The count is shown as its plain toString() with no formatting, so a value of 0
            // appears as "0".
            VocText(
                viewModel.focusCountState.value.toString(),
                color = Color(0xFF9C9D9E),
                fontSize = sp(12),
                modifier = Modifier.padding(end = dp(4)),
                fontFamily = appFontFamily,
                lineHeight = sp(15)
            )
            VocAsyncImage(
                R.mipmap.right_arrow_gray,
                modifier = Modifier.size(
                    width = dp(5),
                    height = dp(8),
                ),
                contentScale = ContentScale.Fit
            )
        }
    }
}
