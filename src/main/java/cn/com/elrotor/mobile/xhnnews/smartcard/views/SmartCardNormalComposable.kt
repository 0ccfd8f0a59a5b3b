/*
 * Renders a card for a smart-media post: a white rounded column that opens the detail page on
 * click, with title and text areas, then either a video area or an image area, and a bottom bar
 * with comment, like and share controls. When showVideo is set, it builds a VideoViewModel from
 * the same news item and then shows either the player, driven by VideoController, or, for a
 * finished live stream, the images with a live-state overlay. The player content and
 * VideoController share one remembered isVideoStart flag. VideoController sets this flag to start
 * autoplay on the shared VideoPlayer instance, and the VisibilityComposable callback clears it and
 * releases this card's URL.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.views

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.composables.VisibilityComposable
import cn.com.elrotor.composebase.dimen.dimenDpDecimal
import cn.com.elrotor.composebase.modifierext.hexColor
import cn.com.elrotor.composebase.modifierext.itemClick
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.mvvm.composablemodel.ListScrollStatus
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.views.livestateview.LiveStatusType
import cn.com.elrotor.mobile.videoplayer.VideoPlayer
import cn.com.elrotor.mobile.xhnnews.smartcard.SmartCardUtils
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardListViewModel
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.evnedor.wxhn.newslist.home.views.video.compose_video.ListZanComposable
import com.evnedor.wxhn.newslist.home.views.video.compose_video.ShareButtonComposable
import com.evnedor.wxhn.newslist.home.views.video.compose_video.VideoContentComposable
import com.evnedor.wxhn.newslist.home.views.video.compose_video.VideoLiveStateComposable
import com.evnedor.wxhn.newslist.home.views.video.compose_video.isAutoPlayEnabled

/**
 * 智媒体号稿件帖子类的卡片
 */

@Composable
fun SmartCardNormalComposable(
    viewModel: SmartCardListViewModel,
    showVideo: Boolean = false
) {
    // The context is read here, in the composable scope, because the click lambda below runs
    // outside composition and cannot read LocalContext itself.
    val context = LocalContext.current
    val modifier = Modifier
        .padding(
            start = x(13),
            end = x(13),
            bottom = x(13)
        )
        .fillMaxWidth()
    // Modifier order matters here. The padding from modifier comes before background, so it acts
    // as a margin outside the white rounded shape. The padding(x(13)) after background insets the
    // content inside that shape.
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(x(4)))
            .padding(x(13))
            .itemClick {
                SmartCardUtils.jumpToDetail(context, viewModel)
            },
        verticalArrangement = Arrangement.Top
    ) {
        //卡片标题区域
        SmartCardTitleComposable(
            viewModel = viewModel
        )

        // A null newsItem falls back to empty strings, so the content area still renders, just
        // with blank text.
        val mTitle = viewModel.newsItem?.title ?: ""
        val subTitle = viewModel.newsItem?.subtitle ?: ""
        //卡片内容区域（内容文字和图片）
        SmartCardListContentComposable(
            description = mTitle,
            content = subTitle,
        )

        //若该内容是视频，则按照普通卡片样式加以视频显示
        if (showVideo) {
            // The flag is remembered so it survives recomposition. The same instance goes to
            // VideoContentComposable and VideoController, so a change made by one is seen by the
            // other.
            val isVideoStart = remember {
                mutableStateOf(false)
            }
            // This branch needs newsItem to be non-null and needs the converter to return a
            // VideoViewModel for it. Otherwise the !! or the cast throws during composition. The
            // router attached next is built from the same item.
            val video = XhnRmtNewsListConverterUtil.createViewModel(
                viewModel.newsItem!!
            ) as VideoViewModel
            video.router =
                XhnRmtNewsListConverterUtil.createRouter(viewModel.newsItem!!)
            // The status is read once for the check below. A non-live video always gets the
            // player. A live video gets it only while its status is LiveSateLiving or
            // LiveSateSlow, and every other status falls through to the images with the replay
            // overlay.
            val liveStatus = video.getLiveStatus()

            //直播状态为“直播中”、“即将开始”、“非直播”时才显示视频内容
            if (!video.isLiveVideo() ||
                liveStatus == LiveStatusType.LiveSateLiving ||
                liveStatus == LiveStatusType.LiveSateSlow
            ) {
                //视频播放器区域
                VideoContentComposable(
                    isVideoStart,
                    video
                )
                //视频播放的相关处理
                VideoController(
                    viewModel,
                    video,
                    isVideoStart
                )
            } else {
                //直播结束后显示直播回放按钮
                SmartCartListImageComposable(
                    viewModel.newsItem?.images,
                    isLiveVideo = video.isLiveVideo()
                ) {
                    //直播为“直播结束”状态，显示直播回看
                    VideoLiveStateComposable(video)
                }
            }
        } else {
            //卡片图片区域
            SmartCartListImageComposable(
                viewModel.newsItem?.images
            )
        }

        //卡片底部操作栏区域
        Row(
            modifier = Modifier
                .padding(
                    top = x(11)
                )
                .fillMaxWidth(),
            horizontalArrangement = if (showVideo) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The comment bar takes weight(1f), which uses up the free space, so the End or Start
            // arrangement only shows when these actions are hidden. In that case the lone share
            // button sits at the right for video cards and at the left otherwise.
            if (!viewModel.hideBottomActions) {
                //根据不同的列表流来判断是否展示
                val openRemark = viewModel.newsItem?.openRemark ?: ""
                val closeRemark = viewModel.newsItem?.closeRemark ?: ""
                // Missing counts fall back to an empty string here, while the like count below
                // falls back to "0".
                val remarkCount = viewModel.newsItem?.remarkCount ?: ""
                CommentHorizontalBarsComposable(
                    modifier = Modifier
                        .height(x(23))
                        .weight(1f)
                        .background(hexColor("#F2F4F5"), RoundedCornerShape(dimenDpDecimal(11.5))),
                    openRemark = openRemark,
                    closeRemark = closeRemark,
                    remarkCount = remarkCount,
                )
                //点赞区域
                val zanCount = (viewModel.newsItem?.zanCount ?: "0")
                ListZanComposable(
                    Modifier.padding(start = x(22)),
                    zanCount,
                    viewModel,
                    true,
                    circleSize = x(15),
                )
            }
            //分享
            ShareButtonComposable(
                Modifier
                    .padding(start = x(29))
                    .size(x(15)),
                viewModel,
                true
            )
        }
    }
}


/**
 * 视频播放的相关处理
 */
@Composable
fun VideoController(
    item: BaseViewModel,
    video: VideoViewModel,
    isVideoStart: MutableState<Boolean>
) {
    //视频自动播放的处理
    LaunchedEffect(
        item.getComposableStatus().value,
        item.isListScrollInProgress().value
    ) {
        // Auto-play runs only when it is enabled and the shared player is not blocked; otherwise
        // this card's URL is released unless the card started it. This effect re-runs only when
        // the composable status or the scroll status changes, so a change in visible ratio alone
        // does not start playback.
        if (isAutoPlayEnabled() && !VideoPlayer.instance.autoPlayBlocked) {
            // The ratio and the first-visible flag are read when the effect runs, not used as
            // keys. They only count at the moment a status or scroll change triggers the effect.
            val ratio = item.getVisibleRatio().value
            val currentShowVideoViewModel =
                item.isFirstMaxVisibleItemOfThisType().value
            // Example: the first most-visible video card at ratio 0.75, with the list stopped and
            // the screen resumed, starts playback. At a ratio of exactly 0.7 it does not, because
            // the test is strict. The !isVideoStart check stops a re-run from resetting a card
            // that is already playing.
            if (currentShowVideoViewModel && ratio > 0.7f &&
                item.isListScrollInProgress().value == ListScrollStatus.STOPPED &&
                item.getComposableStatus().value == ComposableStatus.ON_RESUMED &&
                !item.getWillRemoveAfterRefreshed() &&
                !isVideoStart.value
            ) {
                // The shared player is reset before the flag is raised, and raising the flag is
                // what tells VideoContentComposable to start.
                VideoPlayer.instance.reset()
                isVideoStart.value = true
            }
        } else if (!isVideoStart.value)
            // This branch runs only when autoplay is disabled or blocked. It releases the URL only
            // for a card that was not started, so a card already playing keeps its player.
            VideoPlayer.instance.releaseByUrl(video.videoPackage.video.url)
    }

    //监听滚动等操作
    VisibilityComposable(
        itemId = video.title.toString(),//使用唯一值处理滚动
        onItemOnScreen = {
            isVideoStart.value = false
            VideoPlayer.instance.releaseByUrl(video.videoPackage.video.url)
        },
    )
}
