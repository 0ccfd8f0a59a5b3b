/*
 * Shows a small icon with a white label under it as one tappable column, and a tap on either the
 * icon or the label invokes composableInvisibleAction. The icon is a local mipmap resource loaded
 * through Coil's AsyncImage with no content description.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.xhnmedia.R

import coil.compose.AsyncImage

@Composable
fun VideoPlayerHomePureModelComposable(composableInvisibleAction: () -> Unit) {
    Column(
        modifier = Modifier
            .clickable { composableInvisibleAction() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImage(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .size(25.dp),
            model = R.mipmap.ic_pure_model,
            contentDescription = null,
        )
        // The label uses a fixed sp size, unlike the control bar's labels, which scale their text
        // with FontSizeUtil.homeTextContentLevel.
        VocText(text = "纯净", fontSize = 11.sp, color = Color.White)
    }
}
