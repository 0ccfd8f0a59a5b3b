/*
 * Renders one banner page of the home news list: a cover image with a bottom gradient and a
 * two-line title, over a video view for ads with a mini video. A local showLoading flag drops the
 * cover once the shared BannerVideoPlayerV2 play state reaches 3 on this page, and three effects
 * reset it when the state changes, the page pauses or the pager moves. Taps go to openAdItem,
 * which opens video news in the media service's detail screen when the isBenShiPin flag is set and
 * otherwise hands the ad's router to IntentUtil.
 */
package com.evnedor.wxhn.newslist.home.views.banner

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocAndroidView
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.BannerVideoPlayerV2
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsTitleComposable
import java.util.ArrayList

@ExperimentalFoundationApi
@Composable
fun BannerItemComposable(data: News_ad, pagerState: PagerState, index: Int, pageState: MutableState<ComposableStatus>) {
    // True means the cover Box is left out so the video underneath shows; it starts false, so the
    // cover stays up until playback reports state 3.
    val showLoading = remember { mutableStateOf(false) }

    Box(Modifier.fillMaxSize().noAnimateClick {
        openAdItem(data)
    }) {
        // The player exists only while playback is allowed, the ad has a mini video URL, and this
        // page is both current and resumed; breaking any condition removes the view from
        // composition.
        if (!Tools.isVideoPlaybackBlocked()) {
            if (!data.miniUrl.isNullOrEmpty()) {
                //页面隐藏的时候不渲染播放器
                if (pagerState.currentPage == index && pageState.value == ComposableStatus.ON_RESUMED) {
                    //有视频数据，显示视频播放器
                    VocAndroidView(factory = { ctx ->
                        BannerVideoAndroidView(ctx, data).apply {
                            // Runs inside factory, so playback starts once per created view, not
                            // on each recomposition; coming back to the page recreates the view
                            // and plays again.
                            playMiniVideo()
                        }
                    }, Modifier.fillMaxSize())
                }
            }
        }
        // Composed after the player in the same Box, so it draws on top and hides the video until
        // showLoading turns true.
        if(!showLoading.value){
            Box(modifier = Modifier
                .fillMaxSize()
                .noAnimateClick {
                // Repeats the outer click so taps on the cover open the same item.
                openAdItem(data)
            }) {
                VocAsyncImage(
                    model = data.ImgUrl,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    pictureSize = PICTURE_SIZE.BIG
                )

                // Placed before the title so the title draws over this 88.x high bottom strip.
                VocAsyncImage(
                    model = R.mipmap.bg_banner,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(88.x)
                        .align(Alignment.BottomCenter),
                    contentScale = ContentScale.FillWidth
                )
                NewsTitleComposable(
                    viewModel = data,
                    maxLines = 2,
                    textColor = Color.White,
                    modifier = Modifier
                        .padding(13.x, 24.x)
                        .align(Alignment.BottomStart)
                )
            }
        }
    }

    if (!data.miniUrl.isNullOrEmpty()) {
        // Reruns on every change of the shared play state; for example state 3 while page 1 is
        // current and index is 0 leaves the cover shown.
        LaunchedEffect(key1 = BannerVideoPlayerV2.instanceOrCreate.playState.value) {
            showLoading.value =
                pagerState.currentPage == index && BannerVideoPlayerV2.instanceOrCreate.playState.value == 3
        }
    }
    LaunchedEffect(key1 = pageState.value) {
        if (pageState.value != ComposableStatus.ON_RESUMED) {
            //onPause时先隐藏视频画面
            showLoading.value = false
        }
    }
    LaunchedEffect(key1 = pagerState.currentPage) {
        if (pagerState.currentPage != index) {
            //滑动过程中先隐藏视频画面
            showLoading.value = false
        }
    }
}

/**
 * Falls back to the ad's own router when the flag is off, the JSON does not parse, the model has
 * no router, or IsAtlas is not 4 or 14.
 */
fun openAdItem(data: News_ad) {

    if (ComposeBaseApplication.instance!!.resources.getBoolean(com.evnedor.wxhn.newslist.R.bool.isBenShiPin)) {
        val newsList = GsonUtils.fromJsonClass(data.newsListString, News_list::class.java)
        if (newsList != null) {

            val dataModel = NewsListConverterUtil.createVideoViewModel(
                newsList,
                data.classid
            )
            dataModel.router = newsList.router
            // Serialized after router is copied so the stored JSON carries it.
            dataModel.newsListString=  GsonUtils.toJson(dataModel)
            if (dataModel.router != null) {
                //视频新闻(IsAtlas为4或14)交给媒体服务打开
                when (newsList.IsAtlas) {
                    4, 14 -> {
                        // First-page defaults with a one-item videoList, so the detail screen gets
                        // only this video; the return skips the router fallback.
                        val videoDetailParams = BenVideoDetailParams()
                        videoDetailParams.page = "1"
                        videoDetailParams.index = "0"
                        videoDetailParams.order = "0"
                        videoDetailParams.rTime = "0"
                        videoDetailParams.classId = dataModel.ClassID
                        videoDetailParams.videoId = dataModel.news_id
                        val list = ArrayList<BaseViewModel>()
                        list.add(dataModel)
                        videoDetailParams.videoList = list
                        videoDetailParams.isSingle = false
                        videoDetailParams.isFromNewsList = true

                        val json = GsonUtils.toJson(
                            videoDetailParams
                        )
                        SPIInstance.mediaService.startBenVideoDetailActivity(json)
                        return
                    }
                }
            }
        }
    }

    IntentUtil.startRouter(
        ComposeBaseApplication.instance!!,
        data.router
    )

}
