/*
 * Shows a full-size image while the smart card loads, using the configuration's loading entry or,
 * when that entry is null or blank, a bundled drawable.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.views.loading

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cn.com.elrotor.composebase.modifierext.coilImageLoader
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.xhnnews.R
import coil.compose.AsyncImage

@Composable
fun SmartCardLoading() {
    // Keyed on configState, so the entry is read again only when that key changes, not on every
    // recomposition.
    val loading = remember(AppConfigInstance.configState) {
        AppConfigInstance.appConfig?.smart_card?.loading
    }
    // Configured image when set, otherwise the bundled drawable
    val pic: Any = loading?.takeIf { it.isNotBlank() } ?: R.drawable.ic_smart_card_loading

    AsyncImage(
        model = pic,
        contentDescription = "智卡转场动画",
        imageLoader = coilImageLoader(),
        modifier = Modifier.fillMaxSize()
    )
}
