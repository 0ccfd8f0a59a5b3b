/*
 * Builds a 24-hour hot news broadcast screen in Compose. hot24HourBroadcast takes a model scoped
 * to the activity and shows its list inside a status view with swipe-to-refresh. It also lays a
 * one-click broadcast button over the bottom of the screen. Each card opens its url when its title
 * is tapped, and its broadcast strip starts the shared audio player from that card's position.
 * Cards compare themselves with the player's current data and a play state of 1 to pick colors and
 * a looping Lottie animation. filterAiBroadcasts reduces the model's mixed list to the
 * AiBroadcastViewModel entries that the button hands to the player.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour

import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.swiperefreshlayout.header.xhn.XhnLottieRefreshHeader
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.composebase.tips.Tips
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.base.util.DateUtil
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.R
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun hot24HourBroadcast(title: String) {
    // The model comes from the hosting activity's ViewModelProvider under a fixed key, so each
    // recomposition and each caller in that activity gets the same instance. The cast throws
    // ClassCastException if the composition's context is not an AppCompatActivity.
    val viewModel = ViewModelProvider(
        LocalContext.current as AppCompatActivity,
        object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds Hot24HourBroadcastComposableModel,
            // so the unchecked cast only holds because get() asks for exactly that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return Hot24HourBroadcastComposableModel() as T
            }
        }).get("Hot24HourBroadcastComposableModel", Hot24HourBroadcastComposableModel::class.java)
    // Children of the Box are stacked in order, so the button declared after Tips draws on top of
    // the refreshable list, pinned to the bottom center.
    Box(modifier = Modifier.fillMaxSize()) {
        // Tips receives the view status, a retry lambda that calls refresh(), and a lambda that
        // reads apiErrorMessage when needed; the swipe-refresh layout is its content.
        Tips(viewModel.viewStatus, { viewModel.refresh() }, { viewModel.apiErrorMessage }, true) {
            // isRefreshing is read from the model on every recomposition, so the header follows
            // the model's refresh state rather than keeping its own.
            SwipeRefreshLayout(
                isRefreshing = viewModel.isRefreshing(),
                onRefresh = Hot24HourBroadcastComposableHot24HourBroadcastComposableClosure1x3x1x1(viewModel),
                modifier = Modifier.fillMaxSize(),
                refreshHeader = `ComposableSingletons$Hot24HourBroadcastComposableKt`.refreshHeaderContent,
                content = { Hot24HourBroadcastComposableHot24HourBroadcastComposableClosure1x3x2(viewModel)() }
            )
        }
        /**
         * 一键播报
         */
        oneClickBroadcast(
            modifier = Modifier.align(Alignment.BottomCenter),
            filterAiBroadcasts(viewModel.dataList),
            title
        )
    }
}

@Composable
fun Hot24BroadcastDateItemComposable(data: Hot24HourBroadcastDateViewModel) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.x)
    ) {
        // A null publishTime falls back to 0L, so the row still renders, using whatever DateUtil
        // produces for epoch zero; the day string and the weekday are joined by a single separator
        // character.
        VocText(
            text = DateUtil.getDateToDayString(data.publishTime ?: 0L) + "\u00b7" +
                    DateUtil.getWeek(data.publishTime ?: 0L),
            modifier = Modifier.align(Alignment.CenterStart),
            color = Color.Black,
            fontSize = 10.xSp
        )
        // describe sits at CenterEnd of the same Box, so it shares the line with the date and is
        // not wrapped into a separate row.
        VocText(
            text = data.describe,
            modifier = Modifier.align(Alignment.CenterEnd),
            color = "#8F8F8F".colorFromHex(),
            fontSize = 10.xSp
        )
    }
}

/**
 * Draws one news card. dataList must be the list the player should play, because a tap looks up
 * this card's index in it.
 */
@Composable
fun Hot24BroadcastItemComposable(data: AiBroadcastViewModel, dataList: List<AiBroadcastViewModel>) {
    // The context is captured during composition because the clickable lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(bottom = 10.x)
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(1.x))
                .background(Color.White)
                .padding(horizontal = 9.x, vertical = 11.x)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 4x square with a 2x corner radius (half its side) and a 1x border draws as a
                // small ring in front of the time.
                Box(
                    modifier = Modifier
                        .padding(end = 3.x)
                        .size(4.x)
                        .border(1.x, "#000000".colorFromHex(), RoundedCornerShape(2.x))
                )
                VocText(
                    text = DateUtil.getDateToHorString(data.timestamp),
                    color = "#000000".colorFromHex(),
                    fontSize = 9.xSp
                )
            }
            // 标题，点击进入详情
            VocText(
                text = data.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.x, bottom = 8.x)
                    .clickable {
                        // A tap on the title opens data.url through umengService and does not
                        // start audio; audio is started only from the strip below.
                        SPIInstance.umengService.openUrl(context, data.url)
                    },
                color = if (data == SPIInstance.audioPlayerService?.getCurrentData()?.value
                    && SPIInstance.audioPlayerService?.getPlayState()?.value == 1
                ) {
                    "#E32416".colorFromHex()
                } else {
                    // The title turns red only when data equals (via ==) the player's current data
                    // and the play state is exactly 1. Any other state, or a null player, leaves
                    // it black.
                    Color.Black
                },
                fontSize = 15.xSp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // 点击从当前条目开始播放列表
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The player receives the whole list plus the index of the first element
                        // equal to data, and indexOf returns -1 if none matches. The click event
                        // is logged after the start call, with the title attached.
                        SPIInstance.audioPlayerService?.startAudio(context, dataList, dataList.indexOf(data))
                        Monitor.getInstance().onEvent(
                            "ai_broadcast_item_click",
                            Monitor.buildParams(Pair("type", "24h\u70ed\u95fb"), Pair("title", data.title))
                        )
                    }
            ) {
                // The corner radii are 7x on the left and 1x on the right, giving a tab shape. The
                // same playing check swaps the pale background.
                Row(
                    modifier = Modifier
                        .padding(top = 1.x)
                        .clip(RoundedCornerShape(7.x, 1.x, 1.x, 7.x))
                        .background(
                            if (data == SPIInstance.audioPlayerService?.getCurrentData()?.value
                                && SPIInstance.audioPlayerService?.getPlayState()?.value == 1
                            ) {
                                "#F6EEED".colorFromHex()
                            } else {
                                "#F4F4F4".colorFromHex()
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This repeats the playing check used for the title. A matching, playing card
                    // shows the looping animation, and every other card shows the static play
                    // icon, both at 14x.
                    if (data == SPIInstance.audioPlayerService?.getCurrentData()?.value
                        && SPIInstance.audioPlayerService?.getPlayState()?.value == 1
                    ) {
                        PlayLottieComposable(Modifier.size(14.x))
                    } else {
                        AsyncImage(
                            model = R.drawable.ic_ai_broadcast_play,
                            contentDescription = "",
                            modifier = Modifier.size(14.x)
                        )
                    }
                    // The label color uses the same playing check, so label, icon, background and
                    // title switch together when playback moves to another card.
                    VocText(
                        text = "AI\u64ad\u62a5",
                        modifier = Modifier.padding(start = 3.x, end = 3.x),
                        color = if (data == SPIInstance.audioPlayerService?.getCurrentData()?.value
                            && SPIInstance.audioPlayerService?.getPlayState()?.value == 1
                        ) {
                            "#E11203".colorFromHex()
                        } else {
                            "#535353".colorFromHex()
                        },
                        fontSize = 9.xSp
                    )
                }
                // 前面留空，给播报标签让出位置
                VocText(
                    text = "        " + data.content,
                    color = "#2E2E2E".colorFromHex(),
                    fontSize = 12.xSp,
                    lineHeight = 19.xSp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4
                )
            }
        }
    }
}

/**
 * Shows nothing for a null or empty list. If the player's tag equals title, playback starts from
 * index 0 during composition and no button is drawn. Otherwise the button appears only when the
 * float view's visible state is exactly false, so a null player or state also hides it.
 */
@Composable
fun oneClickBroadcast(
    modifier: Modifier,
    list: List<AiBroadcastViewModel>?,
    title: String
) {
    if (!list.isNullOrEmpty()) {
        val context = LocalContext.current
        // This runs directly in composition, not in an effect. The tag is reset before startAudio,
        // so a later recomposition takes this branch only if the tag is set to title again.
        if (SPIInstance.audioPlayerService?.getTag() == title) {
            SPIInstance.audioPlayerService?.setTag("")
            SPIInstance.audioPlayerService?.startAudio(context, list, 0)
        } else if (SPIInstance.audioPlayerService?.getFloatViewVisibleState()?.value == false) {
            // 一键播报按钮
            Box(
                modifier = modifier
                    .padding(bottom = 30.x)
                    .width(94.x)
                    .height(28.x)
                    .clickable {
                        if (!list.isNullOrEmpty()) {
                            Monitor.getInstance()
                                .onEvent("ai_broadcast_onekey", Monitor.buildParams(Pair("type", title)))
                            // Unlike the card tap, this call passes no start index. The event is
                            // logged first, with title as its type.
                            SPIInstance.audioPlayerService?.startAudio(context, list)
                        }
                    }) {
                // The image fills the whole 94x28 box, and the text is placed 29x from its left
                // edge on top of the image.
                VocAsyncImage(
                    model = R.mipmap.ic_ai_playlist,
                    modifier = Modifier.fillMaxSize()
                )
                //文本
                VocText(
                    text = "\u4e00\u952e\u64ad\u62a5",
                    modifier = Modifier
                        .padding(start = 29.x)
                        .align(Alignment.CenterStart),
                    color = Color.White,
                    fontSize = 13.xSp
                )
            }
        }
    }
}

/**
 * Plays the audio_playing.json asset, restarting on play with Int.MAX_VALUE iterations, so it
 * keeps looping while shown. Progress is passed as a lambda, so it is read only when the animation
 * draws.
 */
@Composable
fun PlayLottieComposable(modifier: Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("audio_playing.json"))
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true,
        restartOnPlay = true,
        iterations = Int.MAX_VALUE
    )
    LottieAnimation(composition, { progress }, modifier)
}

/**
 * Keeps only AiBroadcastViewModel entries, in their original order. A null list gives an empty
 * list, never null. For example, one header model plus two broadcast items yields just those two
 * items, provided the header is not an AiBroadcastViewModel.
 */
fun filterAiBroadcasts(list: List<BaseComposableModel>?): ArrayList<AiBroadcastViewModel> {
    val result = ArrayList<AiBroadcastViewModel>()
    if (list != null) {
        for (model in list) {
            if (model is AiBroadcastViewModel) {
                result.add(model)
            }
        }
    }
    return result
}
