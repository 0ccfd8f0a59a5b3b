/*
 * Draws the media audio tab in Compose from a MediaAudioComposeModel taken from the hosting
 * ViewModelStoreOwner. renderMediaAudio passes viewStatus, errorMessage and the refreshing flag to
 * Tips and SwipeRefreshLayout around the content. renderMediaAudioContent builds a LazyColumn with
 * one item for each section the model currently holds, and gives LoadMoreListHandler the list
 * state and loadNextPage. The section renderers share audioTitle for headings and audioLine for
 * tappable rows, which hand the section's list and the tapped index to the audio player service.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.composebase.newslist.basenewslist.composables.LoadMoreListHandler
import cn.com.elrotor.composebase.swiperefreshlayout.SwipeRefreshLayout
import cn.com.elrotor.composebase.tips.Tips
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.Audio24HViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.AudioChannelActivity
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.AudioChannelViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.AudioNewsPaperViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.model.MediaAudioComposeModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.home.contentOffset
import cn.com.elrotor.mobile.xhnmedia.mediacompose.home.getSystemBarsPadding

/**
 * 视听页的音频页（/v5/voice/getMain）：AI 播报、24 小时、读报、频道（分页）
 */
@Composable
fun renderMediaAudio() {
    // The cast requires the context to be a ViewModelStoreOwner. The lookup is by class, so every
    // call within one owner gets the same model, and it outlives recomposition.
    val model = ViewModelProvider(LocalContext.current as ViewModelStoreOwner)[MediaAudioComposeModel::class.java]
    Column(Modifier.fillMaxSize().padding(top = getSystemBarsPadding() + contentOffset.x)) {
        // The same closure serves as retry for Tips and as onRefresh for SwipeRefreshLayout, so
        // both paths run one reload.
        Tips(model.viewStatus, MediaAudioComposableMediaAudioComposableClosure1x1x3x1(model), { model.errorMessage }) {
            SwipeRefreshLayout(
                isRefreshing = model.refreshing,
                onRefresh = MediaAudioComposableMediaAudioComposableClosure1x1x3x1(model),
                refreshHeader = refreshHeaderLambda,
                content = { MediaAudioComposableMediaAudioComposableClosure1x1x3x2(model)() }
            )
        }
    }
}

@Composable
fun renderMediaAudioContent(model: MediaAudioComposeModel) {
    val state = rememberLazyListState()
    LazyColumn(Modifier.fillMaxSize(), state = state) {
        // A section is added only once its data is present, so an empty result shows no rows.
        // Channels, which are paged, come last, and the loading item goes after them.
        if (model.aiBroadcast.value != null) item { MediaAudioComposableMediaAudioContentComposableClosure1x1(model)(this) }
        if (model.audio24H.value != null) item { MediaAudioComposableMediaAudioContentComposableClosure1x2(model)(this) }
        if (model.newsPaper.value != null) item { MediaAudioComposableMediaAudioContentComposableClosure1x3(model)(this) }
        if (model.channels.isNotEmpty()) item { MediaAudioComposableMediaAudioContentComposableClosure1x4(model)(this) }
        if (model.loadingNextPage) item(content = loadingItemLambda)
    }
    // Shares the list state with the LazyColumn and forwards its load-more requests to
    // loadNextPage.
    LoadMoreListHandler(state = state, onLoadMore = { model.loadNextPage() })
}

/** 一栏的标题，more 非空时右侧为“更多” */
@Composable
private fun audioTitle(title: String, more: (() -> Unit)? = null) {
    // The title takes the remaining width through weight(1f), so the more label stays at the right
    // edge whatever the title's length.
    Row(Modifier.fillMaxWidth().padding(horizontal = 13.x, vertical = 9.x), verticalAlignment = Alignment.CenterVertically) {
        VocText(title, Modifier.weight(1f), "#131516".colorFromHex(), 16.sp, fontWeight = FontWeight.Bold)
        if (more != null) VocText("更多", Modifier.noAnimateClick(more), "#9EA4A9".colorFromHex(), 12.sp)
    }
}

/** 一条音频：标题，点按播放这一栏从它开始 */
@Composable
private fun audioLine(list: List<AiBroadcastViewModel>, index: Int) {
    val context = LocalContext.current
    // Tapping the third row calls startAudio(context, list, 2) with the whole section list. When
    // audioPlayerService is null, the tap does nothing.
    VocText(list[index].title, Modifier.fillMaxWidth().padding(horizontal = 13.x, vertical = 5.x)
        .noAnimateClick { SPIInstance.audioPlayerService?.startAudio(context, list, index) },
        "#505154".colorFromHex(), 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** AI 播报 */
@Composable
fun renderMorning(data: AiBroadcastViewModel) {
    val context = LocalContext.current
    // The broadcast is wrapped in a one-element list and started without an index.
    Row(Modifier.fillMaxWidth().padding(13.x).noAnimateClick { SPIInstance.audioPlayerService?.startAudio(context, listOf(data)) }) {
        VocAsyncImage(data.pic, modifier = Modifier.size(60.x).clip(RoundedCornerShape(3.x)))
        Column(Modifier.padding(start = 9.x)) {
            VocText(data.title, color = "#131516".colorFromHex(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            VocText(data.content, color = "#9EA4A9".colorFromHex(), fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** 24 小时 */
@Composable
fun renderHour24(data: Audio24HViewModel) {
    audioTitle("24小时", MediaAudioComposableHour24ComposableClosure1x3)
    // The rows are emitted inside a single LazyColumn item, so the whole section is composed at
    // once instead of lazily.
    data.dataList.indices.forEach { audioLine(data.dataList, it) }
}

/** 读报 */
@Composable
fun renderNewsPaper(data: AudioNewsPaperViewModel) {
    audioTitle("读报 ${data.date}", MediaAudioComposableNewsPaperComposableClosure1x2x2)
    data.dataList.indices.forEach { audioLine(data.dataList, it) }
}

/** 频道：点按打开频道的节目列表（AudioChannelActivity） */
@Composable
fun renderAudioChannels(channels: List<AudioChannelViewModel>) {
    val context = LocalContext.current
    audioTitle("频道")
    channels.forEach { channel ->
        Row(Modifier.fillMaxWidth().padding(horizontal = 13.x, vertical = 5.x)
            .noAnimateClick { context.startActivity(Intent(context, AudioChannelActivity::class.java).putExtra("channelId", channel.id)) }) {
            VocAsyncImage(channel.pictureUrl, modifier = Modifier.size(50.x).clip(RoundedCornerShape(3.x)))
            Column(Modifier.padding(start = 9.x)) {
                VocText(channel.name, color = "#131516".colorFromHex(), fontSize = 15.sp)
                VocText(channel.intro, color = "#9EA4A9".colorFromHex(), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
