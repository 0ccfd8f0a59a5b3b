/*
 * Holds the signed-in user's points record as a single shared model and keeps it in step with
 * login changes. It registers on RxBus at first use, so each LoginEvent triggers a refresh.
 * loadData either sends the points request, whose reply comes back through onData or onError, or
 * clears the record. Every path that finishes, whether data, error or skipped request, ends by
 * posting PointsInfoUpdateEvent, so listeners reread pointsData or validPoints on that event
 * rather than expect a payload.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.pointsinfo

import android.widget.Toast
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.api.UserGrowApiInterface
import cn.com.elrotor.mobile.common.api.beans.PointsInfoResponseData
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent
import cn.com.elrotor.mobile.common.services.loginutil.UpdateInfoEvent
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi

object UserPointsInfo : MvvmBaseModel<PointsInfoResponseData, PointsInfoResponseData>() {
    /**
     * Null until a reply arrives, and reset to null on error or when the request is skipped.
     */
    var pointsData: PointsInfoResponseData.Data? = null
    /**
     * Returns -1 as a no-data marker, so callers can tell it apart from a real balance of 0; a
     * record whose validPoints converts to 120 gives 120.
     */
    val validPoints: Int
        get() {
            return if (pointsData != null)
                pointsData!!.validPoints.toInt()
            else
                -1
        }
    init {
        RxBus.getInstance().register(this)
    }

    @Subscribe()
    fun onLoginEvent(event: LoginEvent) {
        // 登录状态变化，重新加载积分信息
        refresh()
    }

    override fun onData(data: PointsInfoResponseData, isFromCache: Boolean) {
        // Stored before the status check, so even an expired-token reply leaves its data field as
        // the current record.
        pointsData = data.data

        // 处理token过期事件（statecode 20001）
        if (data.statecode != null && data.statecode == 20001) {
            SharedPreferencesTools.clearUserInfo(ComposeBaseApplication.instance)
            RxBus.getInstance().post(UpdateInfoEvent(true))
            Toast.makeText(ComposeBaseApplication.instance, R.string.login_expired, Toast.LENGTH_LONG).show()
            // Posted last, after the stored user info is cleared; this object is itself a
            // LoginEvent subscriber, so this post also leads back into its own onLoginEvent.
            RxBus.getInstance().post(LoginEvent(false))
        }
        RxBus.getInstance().post(PointsInfoUpdateEvent())
    }

    override fun onError(e: ResponseThrowable) {
        e.printStackTrace()
        e.message!!
        pointsData = null
        RxBus.getInstance().post(PointsInfoUpdateEvent())
    }

    override suspend fun loadData() {
        // When this check fails, no request is sent; the held data is cleared and an update event
        // is posted.
        if (AppInfoManager.isPointsEnabled() && SharedPreferencesTools.isLoggedIn()) {
            val service = TuiGuangApi.createService3(UserGrowApiInterface::class.java)
            service.getPointsUser(
                "v2",
                SharedPreferencesTools.getUserInfo("oauth_token"),
                ComposeBaseApplication.instance!!.resources.getString(R.string.appid)).subscribe(BaseObserver(
                null,
                this as MvvmNetworkObserver<Any?>
            ))
        } else {
            pointsData = null
            RxBus.getInstance().post(PointsInfoUpdateEvent())
        }
    }
}
