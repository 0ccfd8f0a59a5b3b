/*
 * Renders the smart card pull-to-refresh header as a full-width image 85 dp tall, centered in a
 * box that wraps its height. The image comes from the configuration's refresh entry, read again
 * only when configState changes. A bundled drawable is used when that entry is null or blank.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.views.refresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cn.com.elrotor.composebase.R
import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.composebase.modifierext.coilImageLoader
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import coil.compose.AsyncImage

@Composable
fun SmartCardLottieRefreshHeader(){
    val refresh = remember(AppConfigInstance.configState) {
        AppConfigInstance.appConfig?.smart_card?.refresh
    }
    // Configured image when set, otherwise the bundled drawable
    val pic: Any = refresh?.takeIf { it.isNotBlank() } ?: R.drawable.ic_smart_card_refresh
    // The Box fills the width and, through wrapContentHeight, takes its height from the image, so
    // the header ends up 85 dp tall.
    Box( modifier= Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        contentAlignment = Alignment.Center) {
        AsyncImage(
            model = pic,
            contentDescription = "智卡刷新动图",
            imageLoader = coilImageLoader(),
            modifier = Modifier
                .fillMaxWidth()
                .height(85.dp)
        )
    }
}
