/*
 * Declares the app-update operations: supplying a DialogPopupTask, running an update check with
 * four caller-chosen Boolean flags, and installing the Unity AR component.
 */
package cn.com.elrotor.mobile.common.services

import android.app.Activity
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.DialogPopupTask

interface UpdateAppService {
    fun getUpdateDialogTask(): DialogPopupTask
    fun checkUpdate(
        activity: Activity,
        isMustUpdate: Boolean,
        isAutoUpdate: Boolean,
        isPromptDialog: Boolean,
        isToastNoUpdate: Boolean,
    )

    fun tryToInstallUnityAr(activity: Activity? =null)
}
