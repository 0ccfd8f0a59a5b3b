package cn.com.elrotor.mobile.versionupdate

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.DialogPopupTask
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.UpdateAppService

/**
 * 主页升级弹窗: checks for a new version each time the main page comes to the foreground; the prompt shows when
 * there is one.
 */
class UpdateDialogTask(private val service: UpdateAppService) : DialogPopupTask() {
    @Composable
    override fun Content(isForeground: State<Boolean>) {
        if (!isForeground.value) return
        val activity = LocalContext.current as Activity
        LaunchedEffect(Unit) {
            service.checkUpdate(activity, AppConfigInstance.getUpdateUrl(), SharedPreferencesTools.isAutoUpdate(), true, false)
        }
    }
}
