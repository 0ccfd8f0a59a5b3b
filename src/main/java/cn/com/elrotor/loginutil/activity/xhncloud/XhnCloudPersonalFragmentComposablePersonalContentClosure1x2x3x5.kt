/*
 * Click action that opens the app info's pointsUrl directly. It skips the null and empty checks
 * that the guarded points actions make first.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.services.SPIInstance

internal object XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x3x5 : () -> Unit {
    override fun invoke() {
        val pointsUrl = AppInfoManager.appInfo.pointsUrl
        SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, pointsUrl)
    }
}
