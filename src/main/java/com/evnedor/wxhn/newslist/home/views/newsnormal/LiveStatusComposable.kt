/*
 * Draws a small status badge in the top-end corner of a caller's Box for a news item.
 * LiveStatusBadge maps the string status to a background drawable and a label. It then lays a
 * stretched background image under a row holding an optional looping Lottie icon, an optional
 * green dot and the label text. Only the status codes declared here get their own branch, and
 * every other value shares the default look.
 */
package com.evnedor.wxhn.newslist.home.views.newsnormal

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
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.R
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Codes are matched as exact strings, so a value such as "02" does not match and falls to the
 * default branch.
 */
const val LIVE_STATUS = "2"

//直播状态
const val SLOW_LIVE_STATUS = "4"

const val REVIEW_STATUS = "3"
const val AD_STATUS = "1"


@Composable
fun LiveStatusBadge(
    status: String?,
    boxScope: BoxScope,
) {
    // Nothing is rendered when status is null or empty, since TextUtils.isEmpty covers both.
    if (!TextUtils.isEmpty(status)) {
        var isShowLive = false
        var value: String
        var isShowSlowLive = false
        // Every when branch assigns backgroundImage and value, so the starting 0 is never drawn.
        // The else branch is what lets the compiler accept value as assigned.
        var backgroundImage: Int = 0;
        when (status) {
            LIVE_STATUS -> {
                backgroundImage = R.drawable.bg_live_1
                isShowLive = true
                value = "直播中"
            }

            REVIEW_STATUS -> {
                backgroundImage = R.drawable.bg_live_2
                //直播回顾
                value = LocalContext.current.getString(R.string.lives_review_text)
            }

            SLOW_LIVE_STATUS -> {
                backgroundImage = R.drawable.bg_live_3
                //慢直播
                value = "慢直播"
                isShowSlowLive = true
            }
            AD_STATUS -> {
                backgroundImage = R.drawable.bg_live_0
                value = "直播预告"
            }
            else -> {
                backgroundImage = R.drawable.bg_live_0
                //直播预告
                value = "直播预告"
            }
        }

        val slowLiveColor = Color(0xFF93FF45)

        Box(
            with(boxScope) {
                Modifier.wrapContentWidth()
                    .wrapContentHeight()
                    .padding(x(8))
                    .align(Alignment.TopEnd)
            }
        ) {
            // matchParentSize sizes the image to the Box after the Row is measured. The badge size
            // therefore comes from the text and icons, and the drawable is stretched to fit.
            AsyncImage(
                modifier = Modifier.matchParentSize(),
                model = backgroundImage,
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            )
            Row(
                Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .padding(
                        start = x(5),
                        top = x(2),
                        end = x(5),
                        bottom = x(2),
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isShowLive) {
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.Asset("living.json")
                    )
                    // Int.MAX_VALUE iterations keep the live icon looping for as long as it is
                    // shown.
                    val progress by animateLottieCompositionAsState(
                        composition,
                        isPlaying = true,
                        restartOnPlay = true,
                        iterations = Int.MAX_VALUE
                    )
                    LottieAnimation(
                        modifier = Modifier.height(x(8)).width(x(8)),
                        composition = composition,
                        progress = { progress },
                    )
                }
                if (isShowSlowLive) {
                    // Slow live shows a 2x2 green square with 3 units of space on each side before
                    // the label.
                    Spacer(Modifier.width(x(3)))
                    Box(
                        Modifier
                            .size(x(2))
                            .background(slowLiveColor)
                            .align(Alignment.CenterVertically)
                    )
                    Spacer(Modifier.width(x(3)))
                }
                VocText(
                    modifier = Modifier.wrapContentSize().padding(start = x(2)),
                    text = value,
                    color = Color.Unspecified,
                    fontSize = sp(9)
                )
            }
        }
    }

}
