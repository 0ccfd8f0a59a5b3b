/*
 * Tracks whether the signed-in user has signed in today, and exposes it as Compose state so
 * readers recompose when it changes. The object registers on RxBus at first use. Each LoginEvent
 * refreshes the state and, on a login, also sends the points request for the primary rule when
 * that rule is configured. Replies land in onData or onError, and both update signedState before
 * posting TodaySignUpdateEvent.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.todaysign

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.api.UserGrowApiInterface
import cn.com.elrotor.mobile.common.api.beans.TodaySignResponseData
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.PointsApiUtil
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent
import cn.com.elrotor.mobile.common.services.loginutil.UpdateInfoEvent
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi

object TodaySign : MvvmBaseModel<TodaySignResponseData, TodaySignResponseData>() {
    /**
     * Compose MutableState, so writes to value notify any composable reading it; false covers both
     * not signed and unknown.
     */
    var signedState: MutableState<Boolean> = mutableStateOf(false)
    init {
        RxBus.getInstance().register(this)
    }

    @Subscribe()
    fun onLoginEvent(event: LoginEvent) {
        // 登录状态变化，重新加载签到状态
        refresh()
        // Only a login, not a logout, triggers the rule request, while the refresh above runs in
        // both cases.
        if (event.loggedIn) {
            if (AppPointsInfo.hasRule(AppPointsInfo.primaryRuleId)) {
                PointsApiUtil.requestPointApi(AppPointsInfo.primaryRuleId)
            }
        }
    }

    override fun onData(data: TodaySignResponseData, isFromCache: Boolean) {
        // A reply with no data field yields false; when data is present, isTodaySigned is
        // unwrapped with !! rather than given a default.
        signedState.value = data.data?.let { it.isTodaySigned!! } ?: false
        // 处理token过期事件（statecode 20001）
        if (data.statecode != null && data.statecode == 20001) {
            SharedPreferencesTools.clearUserInfo(ComposeBaseApplication.instance)
            RxBus.getInstance().post(UpdateInfoEvent(true))
            Toast.makeText(ComposeBaseApplication.instance, R.string.login_expired, Toast.LENGTH_LONG).show()
            // Same expiry handling as the points model: stored user info is cleared first, and
            // this LoginEvent(false) comes back into this object's onLoginEvent.
            RxBus.getInstance().post(LoginEvent(false))
        }
        RxBus.getInstance().post(TodaySignUpdateEvent())
    }

    override fun onError(e: ResponseThrowable) {
        e.printStackTrace()
        e.message!!
        signedState.value = false
        RxBus.getInstance().post(TodaySignUpdateEvent())
    }

    override suspend fun loadData() {
        // Unlike the points model, a failed check here sends nothing and posts no event, so
        // signedState keeps its previous value.
        if (AppInfoManager.isPointsEnabled() && SharedPreferencesTools.isLoggedIn()) {
            val service = TuiGuangApi.createService3(UserGrowApiInterface::class.java)
            service.getTodaySign(
                "v2",
                SharedPreferencesTools.getUserInfo("oauth_token"),
                ComposeBaseApplication.instance!!.resources.getString(R.string.appid)).subscribe(BaseObserver(
                null,
                this as MvvmNetworkObserver<Any?>
            ))
        }
    }
}
