/*
 * Draws the channel header as one lazy-list item, reading the host picture, channel name and intro
 * from the AudioChannelDetailViewModel given at construction. A fixed 147-high box stacks a
 * stretched background, a decorative image and a row with a round avatar beside the name and intro
 * text.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import cn.com.elrotor.composebase.composables.VocText as Text
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.bean.AudioChannelDetailViewModel

internal class AudioChannelActivityAudioChannelComposableClosure1x1(private val model: AudioChannelDetailViewModel) {
    /**
     * Box draws its children in declaration order, so the background comes first, the decorative
     * image over it, and the host row on top; reordering them changes which one covers the others.
     */
    @Composable
    fun renderChannelCard(scope: LazyItemScope) {
        //频道信息
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(147.x)
        ) {
            // FillBounds stretches the background to the full width and 147 height without keeping
            // its aspect ratio.
            VocAsyncImage(
                model = R.mipmap.ic_audio_chanel_detail_bg,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )

            // Padding places this 87 by 83 image at start 29, top 35, so it sits under the avatar,
            // which spans start 19 to 111 and top 26 to 118 in the row drawn above it.
            VocAsyncImage(
                model = R.mipmap.ic_audio_detail_juxing,
                modifier = Modifier
                    .padding(start = 29.x, top = 35.x, bottom = 29.x)
                    .width(87.x)
                    .height(83.x),
                contentScale = ContentScale.FillBounds
            )
            //主播信息
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 19.x, top = 26.x, end = 13.x
                    ),
            ) {
                // The avatar is a fixed 92 by 92 square clipped to a circle; FillBounds stretches
                // a non-square picture to fit instead of cropping it.
                VocAsyncImage(
                    model = model.pictureUrl,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .width(92.x)
                        .height(92.x)
                        .clip(CircleShape),
                )

                //右侧详情
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                ) {
                    // Name and intro share one Box rather than a column, so both start at the same
                    // origin and only their top padding, 13 for the name and 42 for the intro,
                    // keeps them apart; the name is cut to one ellipsized line.
                    Text(
                        text = model.name,
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                        fontSize = 17.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(
                            start = 11.x,
                            top = 13.x,
                            end = 13.x,
                        )
                    )

                    // The intro starts 26 + 42 = 68 below the card's top and is limited to two
                    // 13sp lines, so raising its padding or line height can push it past the 147
                    // card height.
                    Text(
                        text = model.intro,
                        color = "#727272".colorFromHex(),
                        fontSize = 11.sp,
                        lineHeight = 13.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(start = 11.x, top = 42.x)
                    )
                }
            }
        }
    }
}
