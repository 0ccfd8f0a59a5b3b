/*
 * Fetches app info from the network each time the app returns to the foreground, and caches its
 * data part as JSON in common shared preferences, where companion helpers read it back. The
 * constructor registers the instance as a ForegroundManager listener, so onBecameForeground drives
 * loadAppInfo. A successful fetch writes the cache and then asks ThemeManager and AppPointsInfo to
 * refresh. The companion methods parse the cached JSON into AppInfoBean.DataBean and make no
 * network call.
 */
package cn.com.elrotor.mobile.common.appinfo

import android.content.Context
import android.text.TextUtils
import android.util.Log

import cn.com.elrotor.mobile.base.foreground.ForegroundManager
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.util.Tools
import cn.com.elrotor.mobile.common.basicdata.theme.ThemeManager
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo

class AppInfoManager(context: Context) : ForegroundManager.Listener {
    private val tagAppInfoManager = "tag_appinfo_manager"
    private var model = AppinfoModel()
    val context: Context

    init {
        this.context = context
        ForegroundManager.getInstance().addListener(this)
    }

    override fun onBecameForeground() {
        //每次app回到前台，也从网络拉取更新基本数据
        loadAppInfo()
    }

    override fun onBecameBackground() {}

    /**
     * Starts a fetch only when Tools.isBigScreen() is false, then returns whatever string is
     * cached under the key at return time, so the result includes this call's data only if
     * onSuccess has already run.
     */
    fun loadAppInfo(): String {
        if (!Tools.isBigScreen()) {
            model.loadAppInfo(object : BaseCallbackInterface<AppInfoBean>() {
                override fun onSuccess(data: AppInfoBean) {
                    // tag resolves to tagAppInfo, the same key that the return statement and the
                    // companion helpers read.
                    SharedPreferencesTools.setCommonDataString(
                        tag,
                        GsonUtils.toJson(data.data)
                    )
                    ThemeManager.getInstance().refreshTodaySign()
                    // 拉取积分任务状态
                    AppPointsInfo.getInstance().refresh()
                }

                override fun onFailure(cacheAndError: AppInfoBean) {
                    Log.e(
                        tagAppInfoManager,
                        " onFailure : " + cacheAndError.message
                    )
                }

                override fun onFinish() {}
            })
        }
        return SharedPreferencesTools.getCommonDataString(tagAppInfo, "")
    }

    companion object {

        private val tagAppInfo = "tag_appinfo"
        fun getCachedDataBean(): AppInfoBean.DataBean? {
            val dataString =
                SharedPreferencesTools.getCommonDataString(tag, "")
            if (!TextUtils.isEmpty(dataString)) {
                return GsonUtils.fromLocalJson(dataString, AppInfoBean.DataBean::class.java)
            }
            return null
        }

        val tag: String
            get() = tagAppInfo

        fun hasPoints(): Boolean {
            val dataString =
                SharedPreferencesTools.getCommonDataString(tag, "")
            if (!TextUtils.isEmpty(dataString)) {
                val dataBean: AppInfoBean.DataBean =
                    GsonUtils.fromLocalJson(dataString, AppInfoBean.DataBean::class.java)
                // Points count as on only when isPoints equals 1; an empty or absent cache gives
                // false.
                return dataBean.isPoints == 1
            }
            return false
        }
    }
}
