/*
 * Draws one full-width white sticky header row with a 13sp title, optionally preceded by a small
 * indicator image. The single flag isGreyBackgroundAndAddCircleImage decides two things together:
 * whether the 9dp image and its 5dp gap are shown, and whether the start padding is 11dp or 13dp.
 */
@file:JvmName("StickyHeaderFor24HourHotNewsComposableKt")

package com.evnedor.wxhn.newslist.home.views.stickyheader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.composables.VocText
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.sp
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.R

@Composable
fun StickyHeaderFor24HourHotNewsComposable(item: StickyHeaderFor24HourHotNewsViewModel) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(
                start = if (item.isGreyBackgroundAndAddCircleImage) 11.dp else 13.dp,
                top = 5.dp,
                bottom = 5.dp
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (item.isGreyBackgroundAndAddCircleImage) {
                AsyncImage(
                    model = R.mipmap.sticky_header_indicator, contentDescription = "",
                    modifier = Modifier
                        .width(9.dp)
                        .height(9.dp)
                )
                Spacer(modifier = Modifier.width(5.dp))
            }
            // The 2dp start padding is added after the outer padding. With the image, the title
            // starts at 11+9+5+2 = 27dp. Without it, the title starts at 13+2 = 15dp.
            VocText(
                text = item.title,
                fontSize = 13.sp,
                modifier = Modifier.padding(start = 2.dp),
            )
        }
    }
}
