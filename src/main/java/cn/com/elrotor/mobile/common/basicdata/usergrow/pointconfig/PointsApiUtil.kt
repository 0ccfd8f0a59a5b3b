/*
 * Reports a points-earning action for a rule id to the server and reacts to the reply. Calls are
 * skipped unless points are enabled and the user is logged in. Rule "1" is also skipped once its
 * local completion flag is set. The reply handler may show a toast, log the user out, set that
 * flag, open a gift dialog, or open a lottery popup. Popups attach to ForegroundManager's current
 * activity.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig

import android.widget.Toast
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.api.UserGrowApiInterface
import cn.com.elrotor.mobile.common.api.beans.PointsResponseData
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.basicdata.appinfo.LotteryInfoFullActivityPopupView
import cn.com.elrotor.mobile.common.basicdata.usergrow.views.PointGetToast
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent
import cn.com.elrotor.mobile.common.services.loginutil.UpdateInfoEvent
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi
import com.lxj.xpopup.XPopup

// 请求积分规则 参数 ruleid
object PointsApiUtil {

     @JvmStatic
     fun requestPointApi(pointsRuleId: String,
                      article: String? = null,
                      classId: String?= null,
                      newsId: String?= null) {
        if (!AppInfoManager.isPointsEnabled() || !SharedPreferencesTools.isLoggedIn()) {
            return
        }
        // 是否是初始积分的规则；
        val isPrimaryRule = AppPointsInfo.primaryRuleId == pointsRuleId
        if (isPrimaryRule && SharedPreferencesTools.isPointsLoginComplete()) {
            // 说明首次登录已经成功过了，不必请求服务器了,
            return
        }
         // Sends the stored oauth_token and the app id from resources with the rule id and
         // optional content ids.
         TuiGuangApi.createService3(UserGrowApiInterface::class.java)
            .postPoints("v2",
                SharedPreferencesTools.getUserInfo("oauth_token"),
                ComposeBaseApplication.instance!!.getResources().getString(R.string.appid),
                pointsRuleId,article, classId,newsId
            )
            .subscribe(BaseObserver(null, object : MvvmNetworkObserver<PointsResponseData> {
                override fun onData( response: PointsResponseData,  isFromCache: Boolean) {
                    // The toast is shown only for successful, non-special rules. Special rules get
                    // the gift dialog further down instead.
                    if (response?.statecode == 1 && response.data?.isSpecialRule == 0 && response.data != null) {
                        PointGetToast.showPointsToast(response.data.successNote, response.data.points)
                    } else if (response != null) {
                        "3、requestPointApi " + GsonUtils.toJson(response)
                    }
                    // 登录失效：清除用户信息并通知
                    if (response?.statecode == 20001) {
                        // User info is cleared before UpdateInfoEvent and LoginEvent(false) are
                        // posted, so their subscribers read already-cleared preferences.
                        SharedPreferencesTools.clearUserInfo(ComposeBaseApplication.instance)
                        RxBus.getInstance()
                            .post(UpdateInfoEvent(true))
                        Toast.makeText(ComposeBaseApplication.instance,
                            R.string.login_expired,
                            Toast.LENGTH_LONG).show()
                        RxBus.getInstance().post(LoginEvent(false))
                    }

                    // 初始积分规则收到成功或80001响应后，本地标记为已完成，之后不再请求
                    if (isPrimaryRule) {
                        // Both 1 and 80001 mark rule "1" complete, so it is never sent again. Any
                        // other code leaves the flag unset, and the next call retries.
                        if (response?.statecode == 1) {
                            SharedPreferencesTools.markPointsLoginComplete()
                        }else if (response?.statecode == 80001) {
                            SharedPreferencesTools.markPointsLoginComplete()
                        }
                    }
                    if(response?.statecode == 1
                        && null != response.data
                        && null != response.data.isSpecialRule
                        && response.data.isSpecialRule == 1){
                        // The arguments are url, points, name, in that order.
                        // showNewRegisterGiftDialog passes them to the dialog reordered as url,
                        // taskName, pointsNumber.
                        showNewRegisterGiftDialog(response.data.shopUrl, response.data.points.toString(), response.data.ruleName)
                    }
                    // 用户行为活动-积分抽奖
                    // 只有配置了活动才会出现
                    if(response?.statecode == 1 && null != response.data){
                        val lotteryPopInfo = response.data.lotteryPopInfo;
                        if(null != lotteryPopInfo){
                            val dialog = XPopup.Builder(ForegroundManager.getInstance().getCurrentActivity())
                                .hasShadowBg(true)
                                .dismissOnTouchOutside(false)
                                .asCustom(object : LotteryInfoFullActivityPopupView(ForegroundManager.getInstance().getCurrentActivity(),lotteryPopInfo){
                                    override fun onBindContent(){
                                    }
                                })
                            dialog.show()
                        }
                    }
                }

                // Failures are only printed. For rule "1" the flag stays unset, so a later call
                // tries again.
                override fun onError(e: ResponseThrowable) {
                        "3、requestPointApi " + e.cause + e.message.toString()
                        e.printStackTrace()}
            }))
    }

    /**
     * 弹出弹窗
     */
    fun showNewRegisterGiftDialog(
        url: String,
        pointsNumber: String,
        taskName: String,
    ){
        // Because touch-outside and back-press dismissal are off, only the dialog's own buttons
        // close it. isDestroyOnDismiss(true) means each call builds a fresh popup.
        val builder = XPopup.Builder(ForegroundManager.getInstance().getCurrentActivity())
            .isDestroyOnDismiss(true)
            // 点击弹窗外部时是否消失，默认为true
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasShadowBg(true)
            .asCustom(NewRegisterGiftDialog(ForegroundManager.getInstance().getCurrentActivity(),url,taskName,pointsNumber))
        builder.show()
    }
}
