/*
 * Click action that opens the app info's promoteUrl through SPIInstance.umengService. Unlike the
 * guarded points actions, it checks neither appInfo nor the URL before opening.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.services.SPIInstance

internal object XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x3x2 : () -> Unit {
    override fun invoke() {
        val promoteUrl = AppInfoManager.appInfo.promoteUrl
        SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, promoteUrl)
    }
}
