/*
 * Adds a live-status badge over the video box when an item counts as live, either because IsAtlas
 * equals 10 or because its router news type is LIVE_BROADCAST.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.mobile.common.customview.NewsType
import com.evnedor.wxhn.newslist.home.views.newsnormal.LiveStatusBadge
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

@Composable
fun VideoLiveState(boxScope: BoxScope, viewModel: VideoViewModel){
    //如果是直播新闻的话 显示直播状态
    if (viewModel.IsAtlas == 10 || viewModel.router.newsType == NewsType.LIVE_BROADCAST) {
        // The caller's BoxScope is passed on so the badge can place itself inside the video box.
        LiveStatusBadge(viewModel.liveStatus.toString(), boxScope)
    }
}
