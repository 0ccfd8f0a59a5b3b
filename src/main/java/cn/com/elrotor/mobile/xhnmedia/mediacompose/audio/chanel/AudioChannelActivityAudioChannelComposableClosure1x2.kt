/*
 * Renders the row under the channel card with the item total as 共 count 条 on the left and a
 * one-click play image on the right. The count text comes from the model, but the play action
 * reads the list from the activity's own viewModel, so the number shown and the list played come
 * from different objects.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import cn.com.elrotor.composebase.composables.VocText as Text
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.bean.AudioChannelDetailViewModel

internal class AudioChannelActivityAudioChannelComposableClosure1x2(
    private val model: AudioChannelDetailViewModel,
    private val activity: AudioChannelActivity
) {
    /**
     * The outer row pads 13 on three sides and 8 below and centres the counter and play image
     * vertically.
     */
    @Composable
    fun renderCountRow(scope: LazyItemScope) {
        //一键播放
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 13.x, top = 13.x, end = 13.x, bottom = 8.x),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the counter all width left after the 67-wide play image, which
            // pushes the image to the right edge.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "共",
                    color = "#8F8F8F".colorFromHex(),
                    fontSize = 9.sp
                )
                // count is shown as given between the smaller grey 共 and 条 labels, with no
                // formatting here.
                Text(
                    text = model.count,
                    color = "#000000".colorFromHex(),
                    fontSize = 12.sp
                )
                Text(
                    text = "条",
                    color = "#8F8F8F".colorFromHex(),
                    fontSize = 9.sp
                )
            }

            VocAsyncImage(
                model = R.mipmap.ic_media_audio_one_click,
                modifier = Modifier
                    .width(67.x)
                    .height(18.x)
                    .noAnimateClick {
                        // The ?. call skips playback when audioPlayerService is null; unlike the
                        // per-item click, no start index is passed.
                        SPIInstance.audioPlayerService?.startAudio(
                            activity,
                            activity.viewModel.items
                        )
                    }
            )
        }
    }
}
