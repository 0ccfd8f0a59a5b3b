/*
 * On each composition, shows the welcome ad list or ends the ad step. Ending the step marks the
 * app as no longer first-run, asks the SplashViewModel for the next task and releases the shared
 * ad video player.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.splashactivity.SplashViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.ad.view.WelcomeAdContent
import cn.com.elrotor.mobile.wxhn.ad.view.getWelcomeAdList

import com.evnedor.wxhn.newslist.home.views.ad.AdVideoPlayer

@ExperimentalFoundationApi
@Composable
fun AdSection(viewModel: SplashViewModel) {
    //公告
    val showAdDialog = remember { mutableStateOf(0) }
    val splashAdList = getWelcomeAdList()
    // The ad shows only while showAdDialog is still 0, the app is neither in the foreground nor
    // transitioning, and the list is non-empty. An empty list goes straight to the else branch.
    // WelcomeAdContent receives showAdDialog, so any non-zero value written there sends the next
    // recomposition to the else branch.
    if (showAdDialog.value == 0 && !ForegroundManager.getInstance().isForeground() && !ForegroundManager.getInstance().isTransitioning() && splashAdList.size > 0) {
        WelcomeAdContent(splashAdList, showAdDialog)
    } else {
        //欢迎引导页只需要展示一次
        SharedPreferencesTools.markNotFirst()
        viewModel.findNextTask()
        // 释放掉视频的资源
        AdVideoPlayer.getInstance().release()
    }

}
