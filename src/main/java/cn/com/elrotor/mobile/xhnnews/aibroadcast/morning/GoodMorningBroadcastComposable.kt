/*
 * Builds the morning/evening grid page and its grid item. The page takes an activity-scoped model
 * keyed by type and wraps a pull-to-refresh list in Tips for status and retry. Over it sits a
 * one-click broadcast button whose playlist is built from the model's data. Each item asks the
 * audio player service whether it is the one playing. A click starts the player on the whole list
 * from that item's index and logs a click event.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.morning

import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.composebase.tips.Tips
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour.PlayLottieComposable
import cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour.filterAiBroadcasts
import cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour.oneClickBroadcast

/**
 * 早安 / 晚安播报页（type 1 早安，2 晚安）：三列宫格，下拉刷新、上拉加载更多，底部一键播报。
 */
@Composable
fun GoodMorningBroadcastComposable(title: String, type: Int) {
    // One model per type, scoped to the hosting activity, as the 24h page does.
    val viewModel = ViewModelProvider(
        LocalContext.current as AppCompatActivity,
        object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory returns this one model whatever class is
            // asked for; the get call below only asks for GoodMorningBroadcastComposableModel, so
            // it holds. Type 1 and type 2 give the keys GoodMorningBroadcastComposableModel1 and
            // GoodMorningBroadcastComposableModel2.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GoodMorningBroadcastComposableModel(type) as T
        }).get("GoodMorningBroadcastComposableModel$type", GoodMorningBroadcastComposableModel::class.java)
    // The Box lets the one-click button overlay the bottom of the list instead of taking its own
    // row.
    Box(modifier = Modifier.fillMaxSize()) {
        // Tips gets the model's view status, a retry that calls refresh, and a lambda that reads
        // the API error message on demand.
        Tips(viewModel.viewStatus, { viewModel.refresh() }, { viewModel.apiErrorMessage }, true) {
            // isRefreshing is read again on every recomposition, so the header follows the model;
            // onRefresh and content are closure objects holding the model, and content also gets
            // the type.
            SwipeRefreshLayout(
                isRefreshing = viewModel.isRefreshing(),
                onRefresh = GoodMorningBroadcastComposableGoodMorningBroadcastComposableClosure1x3x1(viewModel),
                modifier = Modifier.fillMaxSize(),
                refreshHeader = ComposableSingletons.GoodMorningBroadcastComposableKt.headerLambda,
                content = { GoodMorningBroadcastComposableGoodMorningBroadcastComposableClosure1x3x2(viewModel, type)() }
            )
        }
        // The playlist is rebuilt from dataList on each recomposition, so it follows refreshes and
        // newly loaded pages.
        oneClickBroadcast(Modifier.align(Alignment.BottomCenter), filterAiBroadcasts(viewModel.dataList), title)
    }
}

/**
 * 宫格中的一条播报：封面与标题；正在播放的一条标题变红并显示播放动画，点击从该条开始播放列表。
 */
@Composable
fun GoodMorningListItemComposable(data: AiBroadcastViewModel, dataList: List<AiBroadcastViewModel>, itemStyle: Int) {
    // Read during composition because the click lambda below runs outside it, where LocalContext
    // cannot be read.
    val context = LocalContext.current
    // Playing needs both equality with the player's current data and a play state of 1; with no
    // player service the comparisons fail and the item shows as idle.
    val playing = data == SPIInstance.audioPlayerService?.getCurrentData()?.value && SPIInstance.audioPlayerService?.getPlayState()?.value == 1
    Column(
        modifier = Modifier
            .padding(4.x)
            .clip(RoundedCornerShape(2.x))
            .background(Color.White)
            .clickable {
                // The start index comes from indexOf, which matches by equality, so if two entries
                // are equal the first one is used.
                SPIInstance.audioPlayerService?.startAudio(context, dataList, dataList.indexOf(data))
                // The type label follows itemStyle: 1 gives 早安 and any other value gives 晚安, so 2
                // gives 晚安.
                Monitor.getInstance().onEvent(
                    "ai_broadcast_item_click",
                    Monitor.buildParams(Pair("type", if (itemStyle == 1) "早安" else "晚安"), Pair("title", data.title))
                )
            }
    ) {
        // The Box stacks the playing animation over the bottom-right corner of the cover.
        Box {
            // fillMaxWidth with aspectRatio 1f makes the cover square at the column's width, and
            // Crop fills that square.
            VocAsyncImage(
                model = data.pic,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                contentScale = ContentScale.Crop
            )
            // The animation is drawn only for the item that is playing, 3.x in from the corner.
            if (playing) PlayLottieComposable(Modifier.align(Alignment.BottomEnd).padding(3.x))
        }
        // The title turns red only while playing and is cut to two lines with an ellipsis.
        VocText(
            text = data.title,
            modifier = Modifier.padding(5.x),
            color = if (playing) "#E32416".colorFromHex() else Color.Black,
            fontSize = 12.xSp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
