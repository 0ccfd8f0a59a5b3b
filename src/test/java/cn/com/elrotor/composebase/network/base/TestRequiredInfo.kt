/*
 * Builds an INetworkRequiredInfo for tests. Dialogs, city updates and web view launches do
 * nothing, the formal environment is chosen with logging off, and no extra interceptor is added.
 * Only the channel id changes between callers.
 */
package cn.com.elrotor.composebase.network.base

import android.app.Application
import android.content.Context
import cn.com.elrotor.composebase.ComposeBaseApplication
import okhttp3.Interceptor

/** The network set-up job tests give the app before an API is built: formal hosts, the given channel. */
fun testRequiredInfo(channelId: String) = object : INetworkRequiredInfo {
    override fun showDialog(context: Context?, title: String?, content: String?) {}
    override fun setCurrentCity(city: String?, cityId: String?, cityName: String?, areaId: String?, areaName: String?, regionId: String?, regionName: String?, lat: String?, lng: String?) {}
    override fun getAppId() = "2024040301"
    override fun getAppSecret() = ""
    override fun getBaseUrl() = ""
    // Reads the application singleton, so a ComposeBaseApplication must already exist or the !!
    // throws.
    override fun getApplication(): Application = ComposeBaseApplication.instance!!
    override fun isFormal() = true
    override fun isLogEnabled() = false
    override fun getChannelId() = channelId
    override fun getDeviceId() = ""
    override fun getUserAgent() = "2.4.0"
    override fun getInterceptor(): Interceptor? = null
    override fun startWebViewActivity(context: Context?, url: String?, title: String?) {}
}
