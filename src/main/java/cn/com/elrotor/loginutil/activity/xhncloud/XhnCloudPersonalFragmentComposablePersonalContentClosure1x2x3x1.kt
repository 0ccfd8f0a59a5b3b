/*
 * Click action that opens a fixed web path through SPIInstance.umengService.openWebPage with an
 * empty title, choosing the host by environment.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.network.environment.EnvironmentActivity

internal object XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x3x1 : () -> Unit {
    override fun invoke() {
        // When EnvironmentActivity reports the online environment, the first host is used. Every
        // other environment opens the same path on the second host.
        if (EnvironmentActivity.isOnlineEnvironment()) {
            SPIInstance.umengService.openWebPage(
                ComposeBaseApplication.instance,
                "https://growth.example/usergrow/web/pages/parentlearn/index", ""
            )
        } else {
            SPIInstance.umengService.openWebPage(
                ComposeBaseApplication.instance,
                "https://dev.example/usergrow/web/pages/parentlearn/index", ""
            )
        }
    }
}
