package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.huodong

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.DialogPopupTask
import cn.com.elrotor.mobile.common.services.xhnnews.INewsService

class HuodongPopupComposable : DialogPopupTask() {
    @Composable
    override fun Content(isForeground: State<Boolean>) {
        // Runs once as a side effect when this composable enters the composition; openDialog gets the Context
        // of the current composition.
        val context = LocalContext.current
        LaunchedEffect(Unit) {
            VocServiceLoader.load(INewsService::class.java)?.showHuodongPopWindow(context)
        }

    }
}
