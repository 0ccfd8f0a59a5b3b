/*
 * Shows a video item's title and opens the item when the title is tapped. A tap does nothing for a
 * recommended video whose router position is 4. Otherwise build flags choose the target: on
 * channel nine the router is started, or item.url is opened when there is no router; on other
 * builds, when the isBenShiPin resource is true and benType is 2, the video detail opens through
 * VideoColletionUtil, and if not, the same router-or-url fallback applies. Each tap that gets past
 * the first check then saves read history.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.services.SPIInstance
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsTitleComposable
import com.evnedor.wxhn.newslist.home.views.video.VideoColletionUtil
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

@Composable
fun VideoTitleComposable(
    columnScope: ColumnScope,
    item:VideoViewModel
) {
    // Read here because the click lambda runs outside composition.
    val context = LocalContext.current
    NewsTitleComposable(
        viewModel = item,
        modifier = Modifier
            .padding(bottom = 5.x)
            .clickable {
                // For example, a recommended video with position 4 is skipped entirely, read
                // history included, while a video that is not recommended goes on whatever its
                // position.
                if (!item.isRecommendedVideo || item.router.position != 4) {
                    if (ComposeBaseApplication.isChannelNine) {
                        if (item.router != null) {
                            IntentUtil.startRouter(context, item.router)
                        } else {
                            SPIInstance.umengService
                                .openUrl(ComposeBaseApplication.instance, item.url)
                        }
                    } else {
                        // The resource flag is read at click time, through the application
                        // instance rather than the local context.
                        if (ComposeBaseApplication.instance!!.resources
                                .getBoolean(cn.com.elrotor.mobile.common.R.bool.isBenShiPin) && item.benType == 2
                        ) {
                            VideoColletionUtil.openVideoDetail(item)
                        } else {
                            if (item.router != null) {
                                IntentUtil.startRouter(
                                    context,
                                    item.router
                                )
                            } else {
                                SPIInstance.umengService
                                    .openUrl(ComposeBaseApplication.instance, item.url)
                            }
                        }
                    }
                    // This runs after whichever branch opened the item, including the url
                    // fallback.
                    item.saveReadHistory()
                }
            },
        columnScope = columnScope,
        textColor = Color(0xff333333)
    )
}
