/*
 * Shows a full-width banner image, 62x tall with 13x side padding, loaded from the model's
 * imageUrl; tapping it parses linkUrl into a Uri and passes it to SchemeUtil with the
 * composition's context.
 */
package cn.com.elrotor.mobile.xiangwen.home.views.banner

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil

/**
 * 栏目页banner图栏目页banner
 */
@Composable
fun XiangwenBannerComposable(data: XiangwenBannerViewModel) {
    // Context is read during composition because the click lambda runs outside it and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    VocAsyncImage(
        model = data.imageUrl,
        contentDescription = "XiangwenBannerComposable",

        modifier = Modifier
            .fillMaxWidth()
            .height(62.x)
            .padding(horizontal = 13.x)
            .clickable {
                SchemeUtil.handleScheme(context, Uri.parse(data.linkUrl))
            }
    )
}
