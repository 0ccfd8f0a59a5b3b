/*
 * Compose title bar for the XiangWen screens. A row holds a back icon that finishes the hosting
 * activity and a weighted spacer that pushes a complaint image to the right edge. The title is
 * drawn over that row, centred in the Box. Tapping the complaint image opens
 * XiangWenComplaintTypeActivity and forwards the complaint_type extra from the current activity's
 * intent. A remembered timestamp debounces that tap.
 */
package cn.com.elrotor.mobile.xiangwen.common

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.complaint.XiangWenComplaintTypeActivity
import org.jetbrains.anko.startActivity

@Composable
fun XiangWenCommonActionBar(title:String) {
    // The composable must be hosted directly in an Activity context; any other context makes this
    // cast throw.
    val activity = LocalContext.current as Activity

    Box(modifier = Modifier.height(x(41)).padding(start = x(13), end = x(13)), contentAlignment = Alignment.Center){
        Row(
            modifier = Modifier.height(x(41)).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_back),
                contentDescription = "back_btn",
                modifier = Modifier
                    .size(x(23))
                    .align(Alignment.CenterVertically)
                    .clickable(onClick = {
                        activity.finish()
                    }),
                contentScale = ContentScale.Fit
            )
            // weight(1f) takes all the width left after the two fixed-size images, so the
            // complaint image sits at the end of the row.
            Spacer(modifier = Modifier.weight(1f).fillMaxHeight())
            // taps within 800 ms of the last accepted one are ignored
            var lastClickTime by remember { mutableStateOf(0L) }
            VocAsyncImage(
                model = R.mipmap.i_want_complaint,
                modifier = Modifier
                    .size(width = x(78), height = x(22)).clickable(enabled = true) {
                        val currentTimeMillis = System.currentTimeMillis()
                        // lastClickTime starts at 0, so the first tap always passes. After a tap
                        // accepted at 10000, a tap at 10500 fails (9700 < 10000) and one at 10800
                        // passes (10000 >= 10000).
                        if (currentTimeMillis - 800 >= lastClickTime) {
                            // If the current intent has no such extra, null is forwarded as the
                            // value.
                            activity.startActivity<XiangWenComplaintTypeActivity>(Pair("complaint_type", activity.intent.extras?.getString("complaint_type")))
                            lastClickTime = currentTimeMillis
                        }
                    }
            )
        }
        // The title is drawn after the Row inside the Box, so it overlays the icons and is centred
        // across the full bar width rather than between them.
        VocText(
            modifier = Modifier,
            text = title,
            fontSize = sp(15),
            color = Color.Black,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium
        )
    }
}
