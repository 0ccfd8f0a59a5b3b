/*
 * Runs as a main-page popup task that gets location permission and then composes the local news
 * popup. Content checks fine-location permission for the app's own package each time it composes.
 * When location is enabled and the app is not in restricted mode, it may show a one-time drawer
 * that runs the permission check. A grant, whether already present or arriving later through the
 * callback, sets a remembered flag that composes LocalNewsLocationComposable.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.localnews

import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.DialogPopupTask
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.DexterExt
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.common.views.CustomDrawerPopupView
import com.lxj.xpopup.XPopup

/**
 * 首页弹窗任务：申请定位权限，有权限时显示本地新闻
 */
class LocalNewsTask : DialogPopupTask() {
    @Composable
    override fun Content(isForeground: State<Boolean>) {
        // Remembered so that a grant arriving from the permission callback survives recomposition
        // and triggers it.
        val shouldShowLocalNews = remember {
            mutableStateOf(false)
        }
        val context = LocalContext.current
        val pm = context.packageManager
        var hasPermission =
            PackageManager.PERMISSION_GRANTED == pm.checkPermission(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                ComposeBaseApplication.appContext!!.packageName
            )

        if (ComposeBaseApplication.isLocationEnabled && !Tools.isRestrictedMode()) {
            // 如果上次请求过定位权限后，返回false.不再请求权限
            val isNeedShowSettingPermission = SharedPreferencesTools.getCommonBoolean(
                ONLY_REQUEST_LOCATION_PERMISSION_PREF_KEY, true
            )
            // 如果需要再次请求定位权限,显示弹窗. 已经被授予权限不请求
            if (isNeedShowSettingPermission && !hasPermission) {
                //保存更新状态，请求后将值改为false
                SharedPreferencesTools.setCommonBoolean(
                    ONLY_REQUEST_LOCATION_PERMISSION_PREF_KEY, false
                )
                // A back press closes the drawer but a touch outside does not; the lambda runs
                // DexterExt's location permission check.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(true)
                    .asCustom(
                        CustomDrawerPopupView(
                            context
                        ) { view ->
                            DexterExt.checkLocationPermission(
                                context, object : DexterExt.CheckPermissionCallback {
                                    // A denial leaves the flag false, so no news is shown.
                                    override fun onDenied() {}

                                    override fun onGranted() {
                                        // Request new data
                                        shouldShowLocalNews.value = true
                                    }

                                }
                            )
                        }
                    )
                    .show()
            } else if (hasPermission) {
                shouldShowLocalNews.value = true
            }
        } else if (hasPermission) {
            shouldShowLocalNews.value = true
        }
        // Restricted mode is checked again because the outer else branch can set the flag when
        // only permission is present.
        if (shouldShowLocalNews.value && !Tools.isRestrictedMode()) {
            LocalNewsLocationComposable()
        }
    }
}
