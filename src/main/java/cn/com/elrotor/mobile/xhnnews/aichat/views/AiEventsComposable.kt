/*
 * Renders an AI chat answer that holds a JSON list of events as a vertical stack of picture cards.
 * The answer, title and more-link URL are read from the AiChatMessageViewModel state holders, and
 * each parsed AiChatEventsViewModel supplies the pic, name and url for one card. A failed or null
 * parse draws nothing. A parsed but empty list still shows the title and the more link when those
 * are set. Taps go through SPIInstance.umengService.openUrl with the application context.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CornerRadiusModifiers
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AiChatEventsViewModel
import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AiChatMessageViewModel

import com.google.gson.reflect.TypeToken

/**
 * Event cards parsed from the JSON answer, with an optional title and a "see more" link.
 */
@Composable
fun AiEventsComposable(data: AiChatMessageViewModel) {
    // The answer is read as a JSON array of events. If it is not valid JSON, the parse throws,
    // and the catch below turns that into null.
    val events: ArrayList<AiChatEventsViewModel>? = try {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so the
        // parser builds AiChatEventsViewModel items rather than untyped maps.
        GsonUtils.fromJson(
            data.answer.value,
            object : TypeToken<List<AiChatEventsViewModel>>() {}.type
        )
    } catch (e: Exception) {
        // Because the result becomes null, the let block below is skipped entirely, so the title
        // and the more link are hidden along with the cards.
        null
    }
    // The outer Column pads only the start, top and end by 13.x. Bottom spacing comes from each
    // card's own 13.x padding and the more link's 10.x padding.
    events?.let { it ->
        Column(
            modifier = Modifier
                .padding(
                    start = 13.x,
                    top = 13.x,
                    end = 13.x
                )
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The title appears only when answerTitle holds a non-empty string, and its 9.x bottom
            // padding separates it from the first card.
            if (!data.answerTitle.value.isNullOrEmpty()) {
                VocText(
                    text = data.answerTitle.value ?: "",
                    modifier = Modifier.padding(bottom = 9.x),
                    color = Color.Black,
                    fontSize = 15.xSp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 17.xSp
                )
            }

            // One card is drawn per event, in list order.
            for (i in it.indices) {

                Column(
                    modifier = Modifier
                        .padding(bottom = 13.x)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start

                ) {
                    val currentItem: AiChatEventsViewModel = it[i]
                    // roundCorner clips a full-width, 84.x-high box with radius 3. FillBounds
                    // stretches the picture to that box without keeping its aspect ratio.
                    VocAsyncImage(
                        model = currentItem.pic,
                        modifier = CornerRadiusModifiers.roundCorner(
                            3,
                            Modifier
                                .padding(bottom = 7.x)
                                .fillMaxWidth()
                                .height(84.x)
                        )
                            .noAnimateClick {
                                // The lambda captures this iteration's currentItem, so each image
                                // opens its own event's url.
                                SPIInstance.umengService.openUrl(
                                    ComposeBaseApplication.appContext,
                                    currentItem.url
                                )
                            },
                        contentScale = ContentScale.FillBounds,
                        isLocal = true,
                    )
                    VocText(
                        text = currentItem.name,
                        color = Color.Black,
                        fontSize = 14.xSp,
                        lineHeight = 19.xSp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            // The link is drawn only for a non-empty skipMoreUrl. The click lambda reads
            // skipMoreUrl.value again when tapped, so it opens the value current at that moment.
            if (!data.skipMoreUrl.value.isNullOrEmpty()) {
                Box(
                    modifier = CornerRadiusModifiers.roundCorner(
                        7,
                        Modifier
                            .padding(bottom = 10.x)
                            .fillMaxWidth()
                            .height(31.x)
                    )
                        .background("#F6FBFF".colorFromHex())
                        .noAnimateClick {
                            SPIInstance.umengService.openUrl(
                                ComposeBaseApplication.appContext,
                                data.skipMoreUrl.value
                            )
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // align(Alignment.Center) on this only child overrides the Box's TopStart
                    // alignment, which centers the label and arrow in the 31.x bar.
                    Row(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        VocText(
                            text = "查看更多",
                            color = "#3F82EE".colorFromHex(),
                            fontSize = 12.xSp,
                            lineHeight = 17.xSp,
                        )
                        // The arrow is a bundled mipmap drawn at 5.x by 8.x, placed 3.x after the
                        // label.
                        VocAsyncImage(
                            R.mipmap.ic_aichat_events_arrow,
                            modifier = Modifier
                                .padding(start = 3.x)
                                .width(5.x)
                                .height(8.x),
                        )
                    }
                }
            }
        }

    }
}
