/*
 * Builds the audio detail screen's root layout by stacking the activity's action bar and body over
 * a full-screen background image. The column is pushed down by a caller-supplied top padding.
 */
package cn.com.elrotor.speech.audiodetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.speech.R

internal class AudioDetailActivityComposableContentClosure(
    private val paddingTop: Dp,
    private val activity: AudioDetailActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Children of a Box are drawn in order, so the background image sits behind the column.
        Box(contentAlignment = Alignment.Center) {
            VocAsyncImage(
                R.mipmap.ic_audio_bg,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(top = paddingTop), verticalArrangement = Arrangement.Top
            ) {
                // The action bar is called first, so it appears above the body.
                activity.drawActionBar()
                activity.drawBody()
            }
        }
    }
}
