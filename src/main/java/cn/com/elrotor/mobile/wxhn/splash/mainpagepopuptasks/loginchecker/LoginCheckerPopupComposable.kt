package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.loginchecker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.DialogPopupTask
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService

class LoginCheckerPopupComposable: DialogPopupTask() {
    @Composable
    override fun Content(isForeground: State<Boolean>) {
        // Checks the login whether or not isForeground is true, and again on each composition of this
        // composable.
        VocServiceLoader.load(ILoginService::class.java).checkLogin(LocalContext.current)
    }
}
