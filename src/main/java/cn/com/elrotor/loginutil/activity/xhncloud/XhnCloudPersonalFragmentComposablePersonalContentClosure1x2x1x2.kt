/*
 * Click action that opens a points page only when the app info exists and has a non-empty
 * pointsUrl. The application's appId picks which address is opened.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.services.SPIInstance

internal object XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x1x2 : () -> Unit {
    override fun invoke() {
        if (AppInfoManager.appInfo != null) {
            if (!TextUtils.isEmpty(AppInfoManager.appInfo.pointsUrl)) {
                // Only an appId equal to "74" opens the fixed address. Any other id, including
                // null, falls through to pointsUrl. The fixed address still requires a non-empty
                // pointsUrl to get this far.
                if (ComposeBaseApplication.instance!!.appId == "74") {
                    SPIInstance.umengService.openUrl(
                        ComposeBaseApplication.instance,
                        "https://growth.example/points/web/pages/shop/index"
                    )
                } else {
                    SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, AppInfoManager.appInfo.pointsUrl)
                }
            }
        }
    }
}
