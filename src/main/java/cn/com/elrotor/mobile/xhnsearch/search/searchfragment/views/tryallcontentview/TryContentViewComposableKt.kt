/*
 * Draws a full-width grey row, 34 units tall, showing the item's prompt text in blue followed by a
 * small arrow icon, both centred. The text size follows the shared font-size LiveData. Tapping
 * anywhere on the row posts a TryToSearchAllContentEvent on RxBus for subscribers elsewhere to
 * handle.
 */
@file:JvmName("TryContentViewComposableKt")

package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.tryallcontentview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.LiveData

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.widthScale
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.utils.FontSizeUtil
import cn.com.elrotor.mobile.xhnsearch.R

@Composable
fun TryContentView(item: TryAllContentViewModel) {
    val fontSizeLiveData: LiveData<Float> = FontSizeUtil.textSize
    // observeAsState yields null until the LiveData holds a value, and the text size below
    // dereferences it with !!, so FontSizeUtil.textSize must already have a value when this first
    // composes.
    val fontSize by fontSizeLiveData.observeAsState()

    Row(modifier = Modifier
        .fillMaxWidth()
        .height(x(34))
        .background(color = Color(0xFFF6F6F6))
        .clickable {
            RxBus.getInstance().post(TryToSearchAllContentEvent())
        }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
        // The size in sp is the observed font size divided by widthScale, truncated to an integer,
        // plus 12; for example a value of 4 with widthScale 2 gives 2 + 12 = 14.
        VocText(
            text = item.tryAllSearchText,
            color = Color(0xFF3C83DD),
            fontSize = sp((fontSize!! / widthScale).toInt() + 12),
            )
        Spacer(modifier = Modifier.width(x(3)))
        Image(painter = painterResource(id = R.mipmap.right_arrow), modifier = Modifier
            .width(x(5))
            .height(x(9)),
            contentDescription = null)
    }
}
