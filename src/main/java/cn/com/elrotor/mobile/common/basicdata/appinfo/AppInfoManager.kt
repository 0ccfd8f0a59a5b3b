/*
 * Loads the app's remote configuration and applies it to shared state that other code reads.
 * loadData sends the request, and its observer returns each result to onData. onData sets the
 * Compose-observed points and lottery flags and refreshes three points-related models when points
 * are on. It also stores the points URL and the app info, then either accepts the server's
 * privacy-policy version or schedules the privacy dialog. The init block registers the object as a
 * foreground listener, so each return to the foreground calls refresh.
 */
package cn.com.elrotor.mobile.common.basicdata.appinfo

import android.os.Handler
import android.os.Looper

import androidx.compose.runtime.mutableStateOf

import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.api.UserGrowApiInterface
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointsinfo.UserPointsInfo
import cn.com.elrotor.mobile.common.basicdata.usergrow.todaysign.TodaySign
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.common.views.BenPopupView
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

object AppInfoManager : MvvmBaseModel<AppInfoBean, AppInfoBean>(
    false, "app_info_pref_key"
), ForegroundManager.Listener {
    const val TAG = "tag_appinfo_manager"
    /**
     * Written only in onData; isPointsEnabled reads it, and Compose readers recompose when it
     * changes.
     */
    val pointsEnabledState = mutableStateOf(false)
    var pointsUrl = ""
    /**
     * Holds a default-constructed DataBean until a response with non-null data arrives;
     * showCurrentPrivacyDialog reads its privacyPolicyVersion.
     */
    var appInfo: AppInfoBean.DataBean = AppInfoBean.DataBean()
    /**
     * Only onData writes this, and it only ever sets it to true; nothing in this object clears it.
     */
    val lotteryPopState = mutableStateOf(false)
    override suspend fun loadData() {
        // When the app-info check is disabled, no request goes out and none of the state below
        // changes.
        if (!Tools.isAppInfoDisabled()) {
            val map = TuiGuangApi.getAppIdParams()
            val oauth = SharedPreferencesTools.getUserInfo("oauth_token")
            // This writes into the map returned by getAppIdParams, so the token goes into that same
            // map.
            map["oauth_token"] = oauth
            // Passing this object to the observer is what routes responses back into onData and
            // onError.
            TuiGuangApi.createService3(UserGrowApiInterface::class.java)
                .getAppConfig("v2", map)
                .subscribe(BaseObserver(null, this))
        }

    }

    override fun onError(e: ResponseThrowable?) {
        e?.message
    }

    override fun onData(result: AppInfoBean?, isFromCache: Boolean) {
        // Only an exact value of 1 enables points, and a null result or null data gives false; it
        // must be set before the isPointsEnabled check on the next line.
        pointsEnabledState.value = result?.data?.isPoints == 1
        if (isPointsEnabled()) {
            AppPointsInfo.refresh()
            UserPointsInfo.refresh()
            TodaySign.refresh()
        }
        pointsUrl = result?.data?.pointsUrl ?: ""
        if (result?.data != null) {
            appInfo = result.data
            // With the skip flag set, the server version is stored without a dialog and the flag
            // is cleared, so later responses are compared normally; for example, server 3 and
            // stored 2 gives a delayed dialog without the flag, and stored 3 with it.
            if (SharedPreferencesTools.isSkipCheckPrivacyPolicyVersion()) {
                SharedPreferencesTools.setPrivacyPolicyVersion(appInfo.privacyPolicyVersion)
                SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(false)
            } else if (appInfo.privacyPolicyVersion > 0 && appInfo.privacyPolicyVersion > SharedPreferencesTools.getPrivacyPolicyVersion()) {
                // 新版appInfo返回了隐私政策更新，延时1秒弹窗
                Handler(Looper.getMainLooper()).postDelayed({
                    // Posting to the main looper creates the popup on the UI thread; it reads
                    // appInfo when it runs, not when it is posted.
                    showCurrentPrivacyDialog()
                }, 1000)
            }
        }
        if (result?.data?.lotteryPopInfo != null) {
            lotteryPopState.value = true
        }
    }

    override fun onBecameForeground() {
        refresh()
    }

    override fun onBecameBackground() {

    }

    fun isPointsEnabled(): Boolean {
        return pointsEnabledState.value
    }

    @JvmStatic
    fun showCurrentPrivacyDialog()
    {
        // Before any response has arrived, this is the default DataBean's version.
        val latestVerstionCodeFeedByServer = appInfo.privacyPolicyVersion
        showPrivacyDialog(latestVerstionCodeFeedByServer)
    }
    fun showPrivacyDialog(latestVerstionCodeFeedByServer:Int) {
        // The current foreground activity is the context for both the builder and the view.
        val builder = XPopup.Builder(ForegroundManager.getInstance().currentActivity)
        val popupInfo: PopupInfo = builder.popupInfo
        // Outside touches and the back key are both disabled, so only BenPopupView itself can
        // close the dialog.
        popupInfo.isDestroyOnDismiss = true
        popupInfo.isDismissOnTouchOutside = false
        popupInfo.isDismissOnBackPressed = false
        val contentView: BasePopupView = BenPopupView(
            ForegroundManager.getInstance().currentActivity, latestVerstionCodeFeedByServer
        )
        // Hands the builder's PopupInfo to the view, so the three flags set above apply to it.
        contentView.popupInfo = builder.popupInfo
        contentView.show()
    }
    /**
     * As a Kotlin object, this runs once on first access and registers the listener a single time.
     */
    init {
        ForegroundManager.getInstance().addListener(this)
    }
}
