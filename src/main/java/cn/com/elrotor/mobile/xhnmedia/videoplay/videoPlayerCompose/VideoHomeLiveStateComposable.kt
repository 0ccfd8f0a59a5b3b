/*
 * Draws a live status label inside the given box for a video list item when the item counts as
 * live.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.mobile.common.customview.NewsType
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

@Composable
fun VideoHomeLiveStateComposable(boxScope: BoxScope, viewModel: VideoViewModel){
    /*IsAtlas为10或新闻类型为直播时显示直播状态标签*/
    if (viewModel.IsAtlas == 10||viewModel.router.newsType == NewsType.LIVE_BROADCAST){
        // liveStatus is passed as a string, and the box scope lets the label position itself
        // within the caller's box.
        VideoHomeLiveStatus(viewModel.liveStatus.toString(), boxScope)
    }
}
