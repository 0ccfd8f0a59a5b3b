/*
 * Draws the bottom row of a video news item from a VideoViewModel. From left to right it shows an
 * optional XhnHao badge, an optional channel label, the publish time and a weighted spacer. After
 * the spacer come the action controls: like (not for live video), comment, share, and a "more"
 * link with a not-interested button from commonBottomViewModel. Whether the channel label is
 * clickable, red and arrowed depends only on whether the host context's class name contains
 * "SplashActivity". Clicks are forwarded to the view models or to SPIInstance.newsService; this
 * composable keeps no state of its own.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import android.text.TextUtils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.DateUtil

import coil.compose.AsyncImage

import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNotInterestComposable
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

@Composable
fun VideoBottomComposable(
    viewModel: VideoViewModel,
) {
    // Read only to test the host class name for the channel label.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .padding(top = 10.x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click goes to onXhnHaoClicked no matter which children render; with both icon and
        // name empty the row is still present but has no content.
        if (viewModel.isShowXhnHao()) Row(
            modifier = Modifier
                .padding(end = 5.x)
                .clickable {
                    viewModel.onXhnHaoClicked()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!TextUtils.isEmpty(viewModel.router.xhnHaoIcon)) {
                AsyncImage(
                    model = viewModel.router.xhnHaoIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 3.x)
                        .size(15.x),
                    contentScale = ContentScale.FillWidth
                )
            }
            // TextUtils.isEmpty is true for null, so this check guards the !! on xhnHaoName below;
            // the name and its right arrow always appear together.
            if (!TextUtils.isEmpty(viewModel.router.xhnHaoName)) {
                VocText(
                    modifier = Modifier.padding(end = 2.x),
                    text = viewModel.router.xhnHaoName!!,
                    color = Color(0xFF333333),
                    fontSize = 10.sp
                )
                AsyncImage(
                    model = R.drawable.ic_xhnhao_right,
                    contentDescription = null,
                    modifier = Modifier
                        .width(4.x)
                        .height(6.x)
                )
            }
        }
        if (viewModel.isShowClassName()) {
            // The match is on the runtime class of the context object itself, so the name of
            // whatever context LocalContext supplies is what gets tested.
            val className: String = context.javaClass.getName()
            // 仅在 SplashActivity 中点击才跳转频道
            val isSplash = className.contains("SplashActivity")
            Row(
                modifier = Modifier
                    .padding(end = 7.x)
                    .clickable {
                        if (isSplash)
                            // The channel id is passed as a string, and the channel type is forced
                            // to "-1" whenever ComposeBaseApplication.isChannelNine is set,
                            // otherwise taken from the router.
                            SPIInstance.newsService.openChannel(
                                channelName = viewModel.channel_name,
                                channelId = viewModel.channel_id.toString(),
                                channelType = if (ComposeBaseApplication.isChannelNine) "-1" else viewModel.router.channelType
                            )
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (!TextUtils.isEmpty(viewModel.ClassIcon)) AsyncImage(
                    model = viewModel.ClassIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 4.x)
                        .width(14.x)
                        .height(15.x),
                    contentScale = ContentScale.FillWidth
                )
                VocText(
                    text = viewModel.channel_name,
                    color = if (isSplash) Color(0xFFE11513) else Color(0xFF9EA4A9),
                    fontSize = 10.sp
                )
                if (isSplash) {
                    AsyncImage(
                        model = R.mipmap.ic_xs_channel_arrow,
                        contentDescription = null,
                        modifier = Modifier
                            .width(6.x)
                            .height(6.x)
                    )
                }
            }
        }
        // publish_time is turned into display text by DateUtil.getTimeAgoLimit24Hours.
        VocText(
            DateUtil.getTimeAgoLimit24Hours(viewModel.publish_time),
            color = Color(0xFF9EA4A9),
            fontSize = 10.sp,
        )
        // weight(1f) takes up all remaining row width, pushing every control after it to the right
        // edge.
        Spacer(
            modifier = Modifier
                .height(5.x)
                .weight(1f)
        )
        // Live videos get no like control; comment and share render in every case.
        if (!viewModel.isLiveVideo()) {
            VideoZanComposable(viewModel)
        }
        VideoCommentComposable(viewModel)
        VideoShareComposable(
            Modifier
                .size(14.x),
            viewModel
        )
        viewModel.commonBottomViewModel?.let {
            // A moreCount of zero or less hides both the more link and the not-interested button,
            // even when showNotInterest is true.
            if (it.moreCount > 0) {
                Row(
                    modifier = Modifier
                        .padding(start = 8.x)
                        .clickable {
                            it.onMoreClicked()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    VocText(
                        it.getMoreText(), modifier = Modifier
                            .padding(2.x),
                        color = Color(0xFFC77423),
                        fontSize = 10.sp,
                    )
                    AsyncImage(
                        model = R.mipmap.list_more,
                        contentDescription = null,
                        modifier = Modifier
                            .size(6.x),
                    )
                }

                if (it.showNotInterest) {
                    // Modifier order matters: 13.x start padding sits outside the 19.x box, and
                    // the inner 4.x padding on each side leaves 19 − 8 = 11.x for the icon.
                    NewsNotInterestComposable(modifier = Modifier
                        .padding(start = 13.x)
                        .size(19.x)
                        .padding(4.x), it, viewModel)
                }
            }
        }
    }
}
