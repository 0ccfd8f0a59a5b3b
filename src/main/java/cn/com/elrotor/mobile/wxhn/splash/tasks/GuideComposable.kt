package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.splashactivity.SplashViewModel
import cn.com.elrotor.loginutil.R
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools

/**
 * 引导页任务：first launch only (the ad task marks the app launched); the guide shows until its start
 * button is tapped on the last page, then the next task runs.
 */
@Composable
fun GuideComposable(viewModel: SplashViewModel) {
    val visibleState = remember { mutableStateOf(SharedPreferencesTools.isFirst()) }
    if (visibleState.value) {
        guideComposable(visibleState)
    } else {
        viewModel.findNextTask()
    }
}

/**
 * The guide pages (background and foreground art of `guide_bg_list` / `guide_fg_list`), swiped through;
 * the start button on the last page sets [visibleState] false.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun guideComposable(visibleState: MutableState<Boolean>) {
    val resources = LocalContext.current.resources
    val pages = remember {
        val fg = resources.obtainTypedArray(R.array.guide_fg_list)
        val bg = resources.obtainTypedArray(R.array.guide_bg_list)
        val list = (0 until fg.length()).map { bg.getResourceId(it, 0) to fg.getResourceId(it, 0) }
        fg.recycle()
        bg.recycle()
        list
    }
    val pagerState = rememberPagerState { pages.size }
    Box(modifier = Modifier.fillMaxSize()) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            Box(modifier = Modifier.fillMaxSize()) {
                Image(painterResource(pages[page].first), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                Image(painterResource(pages[page].second), null, Modifier.align(Alignment.Center))
            }
        }
        if (pagerState.currentPage == pages.size - 1) {
            // the first commit holds no art for the start button: a button with its word
            Button(
                onClick = { visibleState.value = false },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 60.dp)
            ) {
                VocText("立即体验")
            }
        }
    }
}
