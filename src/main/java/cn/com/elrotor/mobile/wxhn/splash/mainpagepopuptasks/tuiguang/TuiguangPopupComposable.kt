/*
 * Main-page popup task: each time Content is composed it calls TuiGuangManager.show(), and it
 * never reads the foreground flag it receives.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.tuiguang

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.DialogPopupTask

/**
 * 描述：到首页后的弹窗管理composable
 */
class TuiguangPopupComposable : DialogPopupTask() {
    @Composable
    override fun Content(isForeground: State<Boolean>) {
        TuiGuangManager.show()
    }
}
