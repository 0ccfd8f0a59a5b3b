/*
 * Builds the rows of the audio channel list inside a LazyColumn: two header rows, then one row per
 * entry in activity.viewModel.items, then a loading row at the end. The header rows are drawn by
 * AudioChannelActivityAudioChannelComposableClosure1x1 and 1x2 from the channel detail model. Each
 * entry row shows its title, an optional play length and a time, and passes clicks to
 * AudioChannelActivityAudioChannelComposableClosure1x3x1. The title colour depends on what the
 * shared audio player service reports as current and playing.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dimenDp
import cn.com.elrotor.composebase.dimen.dimenSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.loadingItemLambda
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.bean.AudioChannelDetailViewModel

/**
 * The channel detail model may be null, but activity must not be, because the entry list and the
 * loading flag are always read from activity.viewModel.
 */
internal class AudioChannelActivityAudioChannelComposableClosure(val model: AudioChannelDetailViewModel?, val activity: AudioChannelActivity): (LazyListScope) -> Unit {

    /**
     * Rows are added in this fixed order: header card, count row, entries, loading row. That keeps
     * the loading indicator below everything else.
     */
    override operator  fun invoke( lazyColumn: LazyListScope){
        // header rows are only added once the channel detail is present
        if (model != null) {
            lazyColumn.item(
                content = { AudioChannelActivityAudioChannelComposableClosure1x1(model).renderChannelCard(this) }
            )
            lazyColumn.item(
                content = { AudioChannelActivityAudioChannelComposableClosure1x2(model, activity).renderCountRow(this) }
            )
        }

        val items =  activity.viewModel.items

        // No key is passed, so rows are identified by position. Inside this lambda, model is the
        // list entry and hides the class's detail field.
        lazyColumn.items(items) { model ->
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 13.dimenDp).noAnimateClick(
                AudioChannelActivityAudioChannelComposableClosure1x3x1(
                    activity,
                    model
                )
            )) {

                // The elvis binds tighter than ==, so a missing service or play state counts as 0
                // and the title stays grey. A matching entry is only red while the state equals 1.
                VocText(
                    text = model.title,
                    // highlight the current item while the player state is 1
                    color = if ((model == SPIInstance.audioPlayerService?.getCurrentData()?.value)
                        && SPIInstance.audioPlayerService?.getPlayState()?.value?:0 == 1){
                        "#E72218".colorFromHex()
                    }else{
                        "#2E2E2E".colorFromHex()
                    },
                    fontSize = 14.dimenSp,
                    lineHeight = 18.dimenSp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier.padding(top = 9.dimenDp)
                )
                Row(modifier = Modifier
                    .padding(top = 8.dimenDp, bottom = 12.dimenDp)
                    .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // A playIndex of 0 or less hides both the clock icon and the length text. The
                    // row then holds only the time.
                    if (model.playIndex > 0) {
                        VocAsyncImage(
                            R.mipmap.ic_audio_channel_list_time,
                            modifier = Modifier
                                .padding(end = 3.dimenDp)
                                .size(9.dimenDp),
                        )

                        VocText(
                            text = CommonTools.makeTime(model.playIndex.toLong()),
                            color = "#8F8F8F".colorFromHex(),
                            fontSize = 9.dimenSp,
                        )
                    }

                    // weight(1f) gives this text all the width left over, and it is right-aligned,
                    // so the time sits at the right edge whether or not the length is shown. The
                    // !! throws if formatToMinutes returns null.
                    VocText(
                        text = DateUtil.formatToMinutes(model.timestamp)!!,
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Right,
                        color = "#8F8F8F".colorFromHex(),
                        fontSize = 9.dimenSp,
                    )
                }
                // The height uses plain dp rather than dimenDp, so the divider is not sized
                // through the dimenDp extension.
                Divider(
                    color = "#F6F6F6".colorFromHex(),
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth(),
                )
            }
        }

        // The loading row is only added while a further page is being fetched.
        if (activity.viewModel.isLoadingMore){
            lazyColumn.item(content = loadingItemLambda)
        }
    }
}
