/*
 * Shows a fixed 20 scaled-dp short-video icon from a bundled drawable. Tapping it opens a fixed
 * web page through the umeng service, but only when the app's channel id matches.
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.dimen.scaledDp
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.services.SPIInstance
import coil.compose.AsyncImage

@Composable
fun ActionBarVideoComposable() {
    // Taps on other channels do nothing, though the icon is still shown.
    AsyncImage(model = R.drawable.ic_short_video,
        contentDescription = "视频",
        modifier = Modifier
            .width(scaledDp(20))
            .height(scaledDp(20))
            .clickable {
                // Only channel "79" opens the short-video page
                if ("79".equals(ComposeBaseApplication.instance!!.getChannelId(), true)) {
                    // The channel check compares case-insensitively, and the `!!` throws if
                    // instance is null.
                    SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, "https://h5.example/subsite/?appid=79&subid=114")
                }
            }
    )
}
