/*
 * Draws a small live-status badge in the top-right corner of a caller's Box, chosen by a string
 * status code. The status code picks a background drawable, a title, and whether a looping Lottie
 * indicator or a small coloured square appears before the title. Nothing is drawn when the status
 * is null or empty. The caller must pass the enclosing BoxScope, because the badge's alignment
 * comes from it.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import android.text.TextUtils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.R

import coil.compose.AsyncImage

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

//1 直播预告 直播图片
//2 直播中 直播中图片
//3 回看 回看图片
//4 慢直播 慢直播图片
const val STATUS_PREVIEW = "1"
const val STATUS_LIVING = "2"
const val STATUS_REVIEW = "3"
const val STATUS_SLOW_LIVE = "4"

/**
 * boxScope is used only to apply align(Alignment.TopEnd) to the badge; no other scope member is
 * used.
 */
@Composable
fun VideoHomeLiveStatusComposable(status: String?, boxScope: BoxScope) {
    // TextUtils.isEmpty is true for both null and "", so either value means the badge is not
    // composed at all.
    if (!TextUtils.isEmpty(status)) {
        // These four vals have no initializers, so every when branch must assign all of them or
        // the code won't compile.
        val image: Int
        val isVisibleLottie: Boolean
        val title: String
        val isVisibleSlowLiveBar: Boolean
        when (status) {
            STATUS_PREVIEW -> {
                image = R.drawable.bg_live_0
                isVisibleLottie = false
                title = "直播预告"
                isVisibleSlowLiveBar = false
            }
            STATUS_LIVING -> {
                image = R.drawable.bg_live_1
                isVisibleLottie = true
                title = "直播中"
                isVisibleSlowLiveBar = false
            }
            STATUS_REVIEW -> {
                image = R.drawable.bg_live_2
                // Only the review title comes from a string resource, so only this branch reads
                // LocalContext.
                title = LocalContext.current.getString(R.string.lives_review_text)
                isVisibleLottie = false
                isVisibleSlowLiveBar = false
            }
            STATUS_SLOW_LIVE -> {
                image = R.drawable.bg_live_3
                isVisibleLottie = false
                title = "慢直播"
                isVisibleSlowLiveBar = true
            }
            else -> {
                image = R.drawable.bg_live_0
                isVisibleLottie = false
                title = "直播预告"
                isVisibleSlowLiveBar = false
            }
        }
        val slowLiveBarColor = Color(0xFF93FF45)
        Box(
            modifier = with(boxScope) {
                Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .align(Alignment.TopEnd)
            }
        ) {
            // matchParentSize stretches the image to whatever size the Row gives the Box, so the
            // image adds no size of its own; FillBounds lets it distort rather than crop.
            AsyncImage(
                model = image, contentDescription = null, modifier = Modifier
                    .matchParentSize(), contentScale = ContentScale.FillBounds
            )
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .padding(
                        start = 5.dp,
                        top = 2.dp,
                        end = 5.dp,
                        bottom = 2.dp
                    ), verticalAlignment = Alignment.CenterVertically
            ) {
                if (isVisibleLottie) {
                    // The composition loads living.json from assets and stays null until it is
                    // loaded, so the indicator can appear a moment after the badge.
                    val livingJson by rememberLottieComposition(
                        spec = LottieCompositionSpec.Asset("living.json")
                    )
                    // IterateForever keeps the indicator looping for as long as the status stays
                    // STATUS_LIVING.
                    val livingProgress by animateLottieCompositionAsState(
                        composition = livingJson,
                        iterations = LottieConstants.IterateForever,
                        isPlaying = true,
                        restartOnPlay = true,
                    )
                    LottieAnimation(
                        composition = livingJson,
                        progress = { livingProgress },
                        modifier = Modifier
                            .height(8.dp)
                            .width(8.dp)
                    )
                }
                if (isVisibleSlowLiveBar) {
                    // The two 3.dp spacers put equal gaps around the 2.dp square, so slow-live
                    // mode adds 8.dp of width before the title.
                    Spacer(modifier = Modifier.width(3.dp))
                    Box(
                        modifier = Modifier
                            .size(2.dp)
                            .background(color = slowLiveBarColor)
                            .align(Alignment.CenterVertically)
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                }
                // The text's 2.dp start padding adds to the Row's 5.dp, giving 7.dp before the
                // title when no indicator is shown.
                VocText(
                    text = title,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 2.dp), color = Color.White, fontSize = 9.sp,
                )
            }
        }
    }
}
