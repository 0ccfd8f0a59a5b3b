/*
 * Shows the action-bar logo once AppConfigInstance.configVersion is non-negative. It prefers the
 * app config's newsTopBg.iconAndroid URL and otherwise falls back to one of two bundled images
 * chosen by isChannelNine.
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.dimen.displayMetrics
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import coil.compose.AsyncImage

/**
 * LOGO
 */
@Composable
fun ActionBarImageLogoComposable() {
    ForegroundManager.getInstance().currentActivity
    // derivedStateOf recomputes when the state it reads, such as configVersion, changes. It yields
    // an empty string for a negative version or a missing or empty icon URL.
    val themeImageLogoUrl by remember {
        derivedStateOf {
            when {
                AppConfigInstance.configVersion.value >= 0 -> {
                    if (AppConfigInstance.appConfigData?.newsTopBg?.iconAndroid?.isNotEmpty() == true) {
                        AppConfigInstance.appConfigData?.newsTopBg?.iconAndroid
                    } else {
                        ""
                    }
                }
                else -> {
                    ""
                }
            }
        }
    }
    // Nothing is drawn while configVersion is negative.
    if (AppConfigInstance.configVersion.value >= 0) {
        // Pixel height divided by density gives dp, so 96px at density 3.0 gives 32dp.
        AsyncImage(
            if (themeImageLogoUrl == "") {
                // An empty URL falls back to a local resource chosen by the channel flag.
                if (ComposeBaseApplication.isChannelNine) R.drawable.news_top_title else R.mipmap.news_head_name
            } else themeImageLogoUrl,
            "Logo",
            Modifier.height(
                Dp(
                    ComposeBaseApplication.instance!!.resources.getDimensionPixelSize(R.dimen.app_head_name_height) /
                        displayMetrics.density
                )
            )
        )
    }
}
