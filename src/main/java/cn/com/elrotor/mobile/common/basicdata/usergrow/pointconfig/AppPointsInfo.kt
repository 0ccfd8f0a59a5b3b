/*
 * Keeps the app's points configuration in memory and uses it to award points. loadData asks the
 * server for the configuration only when points are enabled. The response lands in onData, which
 * stores the rule list in pointsData, picks out rules "1" and "2", and starts the initial-points
 * award when rule "1" is present; onError clears pointsData instead, and both post
 * PointsInfoUpdateEvent. Because init registers the object as PointsInterceptor's callback,
 * onRequest sees outgoing requests and reports points through PointsApiUtil when one matches a
 * rule. pointsUnit and pointsLabel build display text from this stored state.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig

import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.interceptor.PointsInterceptor
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.api.UserGrowApiInterface
import cn.com.elrotor.mobile.common.api.beans.AppPointsInfoResponseData
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointsinfo.PointsInfoUpdateEvent
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi
import okhttp3.Request

// app开启积分：配置信息
/**
 * app积分配置信息
 * */
object AppPointsInfo : MvvmBaseModel<AppPointsInfoResponseData, AppPointsInfoResponseData>(
    false, "usergrow_app_points_info_pref_key", null, false, null, false
), PointsInterceptor.RequestCallback {

    val pointsUnit: String
        get() {
            val appPointsConfig: AppPointsInfoResponseData.AppPointsConfig? =
                pointsData?.run { appPointsConfig }
            // Falls back to "积分" while no configuration is loaded.
            return if (appPointsConfig != null) appPointsConfig.pointsName!! else "积分"
        }

    var primaryPointsRule: AppPointsInfoResponseData.PointsRule? = null

    var secondaryPointsRule: AppPointsInfoResponseData.PointsRule? = null

    /**
     * Rule ids are compared as strings against pointsRuleId.toString(), so these must match the
     * server's numeric ids written in decimal.
     */
    @JvmField
    val primaryRuleId = "1"
    @JvmField
    val secondaryRuleId = "2"
    @JvmField
    val tertiaryRuleId = "5"

    init {
        PointsInterceptor.setCallback(this)
    }

    override fun isPointsEnabled():Boolean{
        return AppInfoManager.isPointsEnabled()
    }

    override fun onData(response: AppPointsInfoResponseData,
                                        isFromCache: Boolean) {
        // 存积分规则
        if(response?.data != null) {
            pointsData = response?.data
            // return@forEach only skips to the next item, so every rule is scanned. A later rule
            // with the same id overwrites an earlier one.
            response.data.pointsRuleBeanList.forEach { item: AppPointsInfoResponseData.PointsRule? ->
                if (primaryRuleId.equals(item?.pointsRuleId.toString(), true)) {
                    primaryPointsRule = item
                    return@forEach
                }
                if (secondaryRuleId.equals(item?.pointsRuleId.toString(), true)) {
                    secondaryPointsRule = item
                    return@forEach
                }
            }
            // 初始积分
            if (hasRule(primaryRuleId)) {
                // PointsApiUtil still returns early when the user is logged out or rule "1" is
                // already marked complete, so this call is cheap to repeat on each load.
                PointsApiUtil.requestPointApi(primaryRuleId)
            }
        }else{
            pointsData = null
        }
        RxBus.getInstance().post(PointsInfoUpdateEvent())
    }
    val pointsLabel: String
        get() {
            var text = ""
            if (null != primaryPointsRule) {
                val points = primaryPointsRule?.points
                val pointUnit = pointsUnit
                // For example, points 10 with the default unit gives "10积分". The result is empty
                // while no primary rule is stored.
                text = "$points$pointUnit"
            }
            return text
        }

    // 判断数据源是否存在某个积分规则，传积分对应的ruleId参数
    fun hasRule(ruleId: String): Boolean {
        // Unlike onData, this match is exact and case-sensitive.
        if (pointsData?.run { pointsRuleBeanList?.run { size > 0 } } == true) {
            pointsData?.run {
                pointsRuleBeanList?.forEach {
                    if (it?.pointsRuleId?.run { toString()?.equals(ruleId) } == true) {
                        return true
                    }
                }
            }
        }
        return false
    }

    // 请求地址与请求方式匹配某条积分规则时，上报该规则的积分
    override fun onRequest(request: Request?) {
        // The request is reduced to a key by RequestUtil. An empty key cannot match any rule, so
        // it is ignored.
        val requestUrl = RequestUtil.buildRequestKey(request)
        if (TextUtils.isEmpty(requestUrl)) {
            return
        }
        if (null != pointsData && null != pointsData?.pointsRuleBeanList && pointsData!!.pointsRuleBeanList.size > 0) {
            for (pointsRule in pointsData!!.pointsRuleBeanList) {
                // Matching is by prefix. The first rule that matches is reported and the method
                // returns, so one request earns at most one rule.
                if (pointsRule != null && !TextUtils.isEmpty(pointsRule.appUrl) && requestUrl!!.startsWith(pointsRule.appUrl)) {
                    var method = "get"
                    // A blank appMethod accepts any HTTP method. Otherwise the lowercased rule
                    // method must start with the request's method, with "get" assumed for a null
                    // request. For example, rule "GET" with a POST request skips to the next rule.
                    if (!TextUtils.isEmpty(pointsRule.appMethod)) {
                        method = pointsRule.appMethod.lowercase()
                        var reqMethod = "get"
                        if (null != request) {
                            reqMethod = request.method.lowercase()
                        }
                        if (!method.startsWith(reqMethod)) {
                            continue
                        }
                    }
                    // The encoded request parameters are sent in the article slot.
                    PointsApiUtil.requestPointApi(
                        pointsRule.pointsRuleId.toString(),
                        RequestUtil.encodeRequestParams(request))
                    return
                }
            }
        }
    }

    var pointsData: AppPointsInfoResponseData.Data? = null
    override fun onError(e: ResponseThrowable) {
        e.printStackTrace()
        pointsData = null
        RxBus.getInstance().post(PointsInfoUpdateEvent())
    }

    /**
     * When points are disabled nothing is requested, and pointsData keeps whatever it held before.
     */
    override suspend fun loadData() {
        if(AppInfoManager.isPointsEnabled()){
            // The cast lets BaseObserver deliver the result to this object's onData and onError.
            TuiGuangApi.createService3(UserGrowApiInterface::class.java)
                .getAppPointsInfo("v2",
                    ComposeBaseApplication.instance!!.getResources().getString(R.string.appid))
                .subscribe(BaseObserver(null, this as MvvmNetworkObserver<Any?>))
        }
    }
}
