package cn.com.elrotor.mobile.wxhn.splash

import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.beans.Tab

/**
 * The server's tab (app config) of the tab [tabId], or null; reading the config version makes the derived
 * state follow each new config.
 */
internal class SplashServiceGetIconTabClosure1x1x1(private val tabId: String) : () -> Tab? {
    override fun invoke(): Tab? {
        AppConfigInstance.configVersion.value
        return AppConfigInstance.appConfigData?.tabs?.firstOrNull { it.id == tabId }
    }
}
