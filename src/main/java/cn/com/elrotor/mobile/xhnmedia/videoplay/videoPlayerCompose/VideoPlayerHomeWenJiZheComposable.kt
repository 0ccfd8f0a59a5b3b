/*
 * Renders a fixed 34 by 39 dp image inside a column whose ModifierExtNoRipple lambda asks the
 * shared news service to start a profile activity for the view model's news_id. The function keeps
 * no state of its own, and its only input is the VideoViewModel passed in.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.composebase.modifierext.ModifierExtNoRipple
import cn.com.elrotor.mobile.common.services.SPIInstance
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

/**
 * 问记者入口，点击后通过新闻服务打开与当前新闻对应的页面
 */
@Composable
fun VideoPlayerHomeWenJiZheComposable(viewModel: VideoViewModel) {
    val context = LocalContext.current
    Column (
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .size(34.dp,39.dp)
            .ModifierExtNoRipple {
                // news_id is read when the lambda runs, not at composition, so it follows whatever
                // the view model holds at that moment.
                SPIInstance.newsService.startUpProfileActivity(viewModel.news_id)
            },
    ) {
        // A null contentDescription leaves the image without a spoken label for accessibility
        // services.
        AsyncImage(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .size(34.dp, 39.dp),
            model = R.mipmap.ic_wenjizhe,
            contentDescription = null,
        )
    }
}
