/*
 * Draws one full-screen welcome ad page. Tapping it opens the ad's url and logs an event. The page
 * shows an embedded video when the ad has videoJson and is the current page. The video stays
 * transparent until the shared ad player reports state 3 for this ad's videoUrl. Until then a
 * cover image with an optional tag label is drawn. Image success or video start sets
 * isFirstPageDataLoaded, while an image error sets finishNotifyEvent to 1.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cn.com.elrotor.mobile.wxhn.ad.view

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign

import cn.com.elrotor.composebase.composables.VocAndroidView
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.db.tables.Welcome_ad
import cn.com.elrotor.mobile.common.x5webview.WebPageActivity
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

import com.evnedor.wxhn.newslist.home.views.ad.AdVideoPlayer

import org.jetbrains.anko.startActivity

/**
 * pageIndex is compared with pagerState.currentPage, so only the visible page builds its video
 * view.
 */
@Composable
fun WelcomeItemComposable(
    data: Welcome_ad,
    pagerState: PagerState,
    pageIndex: Int,
    isFirstPageDataLoaded: MutableState<Boolean>,
    finishNotifyEvent: MutableState<Int>
) {
    val context = LocalContext.current
    // This flag belongs to this page only. Once it is true, the image layer is dropped and the
    // video is drawn at full opacity.
    var isVideoPlay by remember {
        mutableStateOf(false)
    }
    Box(modifier = Modifier
        .fillMaxSize()
        .clickable {
            // With a null or empty url, a tap does nothing: there is no navigation and no
            // welcome_detail event.
            if (!TextUtils.isEmpty(data.url)) {
                context.startActivity<WebPageActivity>(
                    "url" to data.url,
                    "needSB" to false
                )
                Monitor.getInstance().onEvent("welcome_detail", Monitor.buildParams(android.util.Pair("url", data.url)))
            }
        }
    ) {
        // When the page is no longer current, the condition fails and the video view leaves
        // composition. Coming back to the page runs the factory again, which creates and starts a
        // new video view.
        if (!data.videoJson.isNullOrEmpty() && pagerState.currentPage == pageIndex) {
            // 视频
            VocAndroidView(
                factory = {
                    val view = WelcomeVideoAndroidView(it, data)
                    view.playVideo()
                    view
                },
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(if (isVideoPlay) 1f else 0f) // 等到画面开始播放了再显示
            )
        }
        // The image stays in place until video playback is confirmed, so the page is never blank
        // while the video view is invisible.
        if (!isVideoPlay) {
            Box(modifier = Modifier.fillMaxSize()) {
                // 图片
                val imageLoader: ImageLoader = ImageLoader.Builder(context).build()
                // 如果有视频url 先加载视频截图，当视频可以播放的时候便加载视频
                val imageUrl = if (data.videoJson.isNullOrEmpty()) data.ImageUrl else data.videoCover
                val painter = rememberAsyncImagePainter(
                    model = imageUrl,
                    imageLoader = imageLoader,
                    onState = {
                        if (it is AsyncImagePainter.State.Success) {
                            // All pages share this holder, so a successful load on any page marks
                            // the data as loaded.
                            isFirstPageDataLoaded.value = true
                        } else if (it is AsyncImagePainter.State.Error) {
                            // A failed image ends the welcome flow instead of leaving an empty
                            // page on screen.
                            finishNotifyEvent.value = 1
                        }
                    }
                )

                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // The label is drawn only when the tag is non-empty. It sits at the bottom-right
                // over a half-transparent black rounded background.
                if (!data.tag.isNullOrEmpty()) {
                    VocText(
                        text = data.tag!!,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(x(10))
                            .clip(RoundedCornerShape(x(3)))
                            .background(color = Color(0x80000000))
                            .padding(horizontal = x(5), vertical = x(3)),
                        textAlign = TextAlign.Center,
                        fontSize = sp(11),
                        color = Color.White
                    )
                }
            }
        }
    }
    // The effect is keyed on the shared player's state value, so it reruns on every state change.
    LaunchedEffect(AdVideoPlayer.getInstance().videoPlayState.value) {
        // Both a state of 3 and a matching videoUrl are required, so another page's video cannot
        // reveal this one. Other states leave the flags alone, which means isVideoPlay is never
        // reset to false here.
        if (AdVideoPlayer.getInstance().videoPlayState.value == 3 &&
            AdVideoPlayer.getInstance().videoUrl == data.videoUrl
        ) {
            // 说明是当前视频已经开始播放，进行相关的显示
            isVideoPlay = true
            isFirstPageDataLoaded.value = true
        }
    }
}
