/*
 * Click action that opens the app info's pointsUrl through SPIInstance.umengService, and does
 * nothing when appInfo is null.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.services.SPIInstance

internal object XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x1x1x2x3 : () -> Unit {
    override fun invoke() {
        if (AppInfoManager.appInfo != null) {
            // TextUtils.isEmpty treats both null and an empty string as empty, so either one skips
            // the open.
            if (!TextUtils.isEmpty(AppInfoManager.appInfo.pointsUrl)) {
                SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, AppInfoManager.appInfo.pointsUrl)
            }
        }
    }
}
