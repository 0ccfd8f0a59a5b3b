/*
 * Draws a share icon for a news item and draws nothing when viewModel is null. On each composition
 * it calls ShareButtonUtils.checkFavorite, which asks the news service for the item's favourite
 * state. A click opens the platform share sheet with the router's title, newsId and classId. The
 * click also hands the sheet a favourite toggle that goes through ShareButtonUtils.toggleFavorite,
 * plus a getter that reads router.favoriteStatus.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import android.util.Pair

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

import coil.compose.AsyncImage

import com.evnedor.wxhn.newslist.R

/**
 * 分享按钮组件
 */
@Composable
fun ShareButtonComposable(
    modifier: Modifier,
    viewModel: BaseViewModel?,
    monitor: Boolean = false,
) {
    // checkFavorite sits in the composable body, so it runs again on every recomposition, not just
    // once.
    if (viewModel != null) {
        val context = LocalContext.current

        // 检查收藏状态
        ShareButtonUtils.checkFavorite(viewModel)

        // 定义分享和收藏的回调逻辑
        val onClick = {
            SPIInstance.shareService.showKotlin(
                context,
                title = viewModel.router?.title ?: "",
                content = viewModel.router?.title ?: "",
                url = "",
                img_url = "",
                newsId = viewModel.router?.newsId ?: "",
                classId = viewModel.router?.classId ?: "",
                onClickShoucang = { ShareButtonUtils.toggleFavorite(viewModel) },
                getShoucangStatus = {
                    viewModel.router?.favoriteStatus
                }
            )

            if (monitor) {
                // This is logged only when monitor is true. Null router fields become empty
                // strings here, while ListZanComposable passes them as null.
                Monitor.getInstance().onEvent(
                    "smartcard_list_share", Monitor.buildParams(
                        Pair("class_id", viewModel.router?.classId ?: ""),
                        Pair("news_id", viewModel.router?.newsId ?: ""),
                        Pair("title", viewModel.router?.title ?: "")
                    )
                )
            }
        }

        // The passed modifier gets the click handler. The share call sends an empty url and
        // img_url and reuses the title as the content.
        AsyncImage(
            model = R.mipmap.ic_xs_share,
            contentDescription = null,
            modifier = modifier.clickable {
                // The lambda is built on each composition, so it captures the current context and
                // viewModel.
                onClick()
            },
        )

    }
}
