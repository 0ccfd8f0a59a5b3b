/*
 * Builds the newspaper broadcast page, its date row, its section cards and the playlist they
 * share. The page takes a single activity-scoped model under a fixed key and wraps a
 * pull-to-refresh list in Tips. Over it sits a one-click button fed by flattenAiBroadcasts from
 * the model's rows. Each section card checks every news item against the audio player's current
 * data and play state. Its click handler gets the context, the given list, the item and the
 * section. flattenAiBroadcasts keeps only section rows and joins their items in row order, so date
 * rows never enter the playlist.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.newspaper

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.composebase.tips.Tips
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour.PlayLottieComposable
import cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour.oneClickBroadcast

/**
 * 电子报播报页：当天日期，再按版面列出各条新闻；点一条从它开始播放，底部一键播报。
 */
@Composable
fun NewsPaperBroadcastComposable(title: String) {
    // Unlike the morning page the key has no parameter, so this page holds one model per activity.
    val viewModel = ViewModelProvider(
        LocalContext.current as AppCompatActivity,
        object : ViewModelProvider.Factory {
            // The unchecked cast holds because the get below only asks for
            // NewsPagerBroadcastComposableModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NewsPagerBroadcastComposableModel() as T
        }).get("NewsPagerBroadcastComposableModel", NewsPagerBroadcastComposableModel::class.java)
    // The Box lets the one-click button overlay the bottom of the list.
    Box(modifier = Modifier.fillMaxSize()) {
        // Tips gets a retry that calls refresh and a lambda that reads the API error message on
        // demand.
        Tips(viewModel.viewStatus, { viewModel.refresh() }, { viewModel.apiErrorMessage }, true) {
            // onRefresh is a closure object holding the model, and content invokes a closure built
            // from the same model.
            SwipeRefreshLayout(
                isRefreshing = viewModel.isRefreshing(),
                onRefresh = NewsPaperBroadcastComposableNewsPaperBroadcastComposableClosure1x3x1x1(viewModel),
                modifier = Modifier.fillMaxSize(),
                refreshHeader = NewsPaperBroadcastComposableSingletons.composableLambda,
                content = { NewsPaperBroadcastComposableNewsPaperBroadcastComposableClosure1x3x2(viewModel)() }
            )
        }
        // The list is flattened again on each recomposition; rows [date, section of 3 items,
        // section of 2] give a 5-entry playlist.
        oneClickBroadcast(Modifier.align(Alignment.BottomCenter), flattenAiBroadcasts(viewModel.dataList), title)
    }
}

/**
 * Date row: the model's date string in 10.xSp black text with vertical padding only.
 */
@Composable
fun NewsPaperBroadcastDateItemComposable(data: NewsPaperDateBroadcastItemViewModel) {
    VocText(text = data.date, modifier = Modifier.padding(vertical = 4.x), color = Color.Black, fontSize = 10.xSp)
}

/**
 * 一个版面：版面名，下面是该版的新闻标题；正在播放的一条标题变红并显示播放动画。
 */
@Composable
fun NewsPaperBroadcastItemComposable(model: NewsPaperBroadcastItemViewModel, list: List<AiBroadcastViewModel>) {
    // Read during composition so each row's click handler can carry it outside composition.
    val context = LocalContext.current
    // Modifier order matters: the outer bottom padding spaces the cards 10.x apart, clip and
    // background paint the white card, and the inner padding insets the content by 9.x and 11.x.
    Column(
        modifier = Modifier
            .padding(bottom = 10.x)
            .fillMaxWidth()
            .clip(RoundedCornerShape(1.x))
            .background(Color.White)
            .padding(horizontal = 9.x, vertical = 11.x)
    ) {
        // A null section name shows as empty text, so the header still takes its row.
        VocText(text = model.name ?: "", color = Color.Black, fontSize = 13.xSp, fontWeight = FontWeight.Bold)
        // Each row compares its own item with the player's current data and a play state of 1.
        model.items.forEach { item ->
            val playing = item == SPIInstance.audioPlayerService?.getCurrentData()?.value && SPIInstance.audioPlayerService?.getPlayState()?.value == 1
            // The click handler gets the list as passed in, plus this item and its section model,
            // so playback can run past the section.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.x)
                    .clickable(onClick = NewsPaperBroadcastComposableNewsPaperBroadcastItemComposableClosure1x3x1x1x1(context, list, item, model)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 14.x animation sits before the title only on the playing row.
                if (playing) PlayLottieComposable(Modifier.padding(end = 3.x).size(14.x))
                // The title turns red while playing and is cut to two lines with an ellipsis.
                VocText(
                    text = item.title,
                    color = if (playing) "#E32416".colorFromHex() else Color.Black,
                    fontSize = 15.xSp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * 所有版面的新闻按顺序排成一个播放列表（日期行不计）。
 */
fun flattenAiBroadcasts(list: List<BaseComposableModel>?): List<AiBroadcastViewModel> =
    list.orEmpty().filterIsInstance<NewsPaperBroadcastItemViewModel>().flatMap { it.items }
