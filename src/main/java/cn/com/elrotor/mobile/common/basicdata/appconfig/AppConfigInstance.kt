package cn.com.elrotor.mobile.common.basicdata.appconfig

import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.AppConfigFinishEvent
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.XhnCloudNewsListApiInterface
import cn.com.elrotor.mobile.common.api.XhnRmtNewsListApiInterface
import cn.com.elrotor.mobile.common.beans.AppConfigBean
import cn.com.elrotor.mobile.common.beans.AppConfigData
import cn.com.elrotor.mobile.common.beans.ShortVideoNavBean
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi

/**
 * App 服务端同步配置项单例: loads app/getinfo once when first touched (CommonApplicationInitHandler)
 * and again on every return to the foreground; the last config is cached in preferences.
 */
object AppConfigInstance : MvvmBaseModel<AppConfigBean, AppConfigData>(
    false, "app_config_pref_key"
), ForegroundManager.Listener {

    /** The last config received (from the server or the cache); null before the first one. */
    var appConfigData: AppConfigData? = null

    /** Counts the configs received, so composables that read it recompose on each new config. */
    val configVersion = mutableStateOf(0)

    /** The Lottie of the pull-to-refresh header from the config ("" = the header's own). */
    val statusState = mutableStateOf("")

    /** The banners' auto-advance switch: on while >= 0. */
    val lboState = mutableStateOf(0)

    override suspend fun loadData() {
        val map = ApixhncloudApi.getAppIdParams()
        if (ComposeBaseApplication.isChannelNine) {
            when (val response = XhnRmtApi.createService4(XhnRmtNewsListApiInterface::class.java).getAppInfo(map)) {
                is NetworkResponse.Success -> onData(response.body, false)
                else -> loadFail()
            }
        } else {
            ApixhncloudApi.createService6(XhnCloudNewsListApiInterface::class.java)
                .getAppInfo(map)
                .subscribe(BaseObserver(null, this))
        }
    }

    override fun onData(result: AppConfigBean, isFromCache: Boolean) {
        if (result.data != null) {
            appConfigData = result.data
            configVersion.value++
            statusState.value = result.data.iconRefresh?.iconRefreshIndicator ?: ""
            // the main page's activity popup (HuodongPopWindow) reads it; "" = none
            SharedPreferencesTools.setHuodong(ComposeBaseApplication.instance, result.data.huodong?.let { GsonUtils.toJson(it) } ?: "")
            RxBus.getInstance().post(AppConfigFinishEvent())
        }
        notifyResultToListeners(result, result.data, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        e.printStackTrace()
    }

    override fun onBecameForeground() {
        refresh()
    }

    override fun onBecameBackground() {
    }

    /** The media tab's pages: the short_video list of the tab that has one (type 1 目击者, 2 犇视频直播, else a web page). */
    @JvmStatic
    fun getShortVideoNavList(): List<ShortVideoNavBean>? =
        appConfigData?.tabs?.firstOrNull { !it.shortVideo.isNullOrEmpty() }?.shortVideo

    /** Whether the config asks for a forced update ("update": 1), the isMustUpdate of an update check. */
    fun getUpdateUrl(): Boolean = appConfigData?.update == 1

    init {
        ForegroundManager.getInstance().addListener(this)
    }
}
