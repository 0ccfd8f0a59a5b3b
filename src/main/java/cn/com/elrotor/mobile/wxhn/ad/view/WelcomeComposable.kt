package cn.com.elrotor.mobile.wxhn.ad.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.mobile.common.basicdata.welcome.WelcomeInstance
import cn.com.elrotor.mobile.common.db.tables.Welcome_ad
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import kotlinx.coroutines.delay

/** The splash ads not shown yet (today's cache of the server's welcome ads), read once per composition. */
@Composable
fun getWelcomeAdList(): List<Welcome_ad> = remember { WelcomeInstance.getInstance().unshownAds }

/** The splash ad task's content: the ads until they have run or are skipped ([showAdDialog] becomes 1). */
@Composable
fun WelcomeAdContent(ads: List<Welcome_ad>, showAdDialog: MutableState<Int>) {
    WelcomeViewComposable(ArrayList(ads), showAdDialog)
}

/**
 * 开屏广告: the ads as pages; each page stays for the welcome show time once the first page has loaded,
 * then the next one, and after the last [finishNotifyEvent] becomes 1; "跳过" ends it at once.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WelcomeViewComposable(items: ArrayList<Welcome_ad>, finishNotifyEvent: MutableState<Int>) {
    val pagerState = rememberPagerState { items.size }
    val isFirstPageDataLoaded = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            pageContent = { page ->
                WelcomeComposableWelcomeViewComposableClosure1x1x1x1x1(
                    items, pagerState, isFirstPageDataLoaded, finishNotifyEvent
                )(this, page)
            }
        )
        VocText(
            text = "跳过",
            color = Color.White,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .background(Color(0x80000000), RoundedCornerShape(12.dp))
                .clickable(onClick = WelcomeComposableWelcomeViewComposableClosure1x1x2x1(finishNotifyEvent))
                .padding(horizontal = 12.dp, vertical = 4.dp)
        )
    }
    LaunchedEffect(isFirstPageDataLoaded.value, pagerState.currentPage) {
        if (isFirstPageDataLoaded.value) {
            delay(SharedPreferencesTools.getWelcomeShowTimeMillis().toLong())
            WelcomeComposableWelcomeViewComposableClosure2x1(pagerState, finishNotifyEvent)(this)
        }
    }
}
