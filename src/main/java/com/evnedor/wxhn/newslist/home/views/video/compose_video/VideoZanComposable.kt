/*
 * Two pieces of a video card's bottom bar. The like passes the item's support count to
 * ListZanComposable. The comment row shows the count beside an icon and, when tapped, opens the
 * item's router.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.mobile.common.services.IntentUtil
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

/**
 * 视频卡片底栏的点赞（列表点赞组件）
 */
@Composable
fun VideoZanComposable(viewModel: VideoViewModel) {
    // A null support count is passed on as an empty string.
    ListZanComposable(Modifier.padding(end = 12.x), viewModel.support ?: "", viewModel)
}

/**
 * 视频卡片底栏的评论数，点按打开新闻
 */
@Composable
fun VideoCommentComposable(viewModel: VideoViewModel) {
    // Read during composition, because LocalContext cannot be read inside the click lambda.
    val context = LocalContext.current
    Row(
        Modifier
            .padding(end = 12.x)
            .noAnimateClick { IntentUtil.startRouter(context, viewModel.router) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(R.drawable.ic_xs_comment), null, Modifier.padding(end = 2.x).size(14.x))
        // The count is shown as it is, with no fallback label, so an empty count leaves only the
        // icon.
        VocText(viewModel.commentCount, color = Color(0xFF7F7F7F), fontSize = 9.sp)
    }
}
