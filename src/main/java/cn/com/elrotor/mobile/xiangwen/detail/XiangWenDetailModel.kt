/*
 * Wraps three requests to XiangWenApiInterface: follow status, comment count and follow toggle.
 * Each builds the service through TsApi, passes the id, the type and the stored oauth_token, and
 * subscribes the caller's BaseObserver. Results therefore reach the caller only through that
 * observer. When id or type is empty, no request is made and the observer is never called.
 */
package cn.com.elrotor.mobile.xiangwen.detail

import android.annotation.SuppressLint
import android.text.TextUtils

import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenCommentNumBean
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenFollowBean

/**
 * Suppresses the lint warning about ignoring the value returned by subscribe in the three methods
 * below.
 */
@SuppressLint("CheckResult")
class XiangWenDetailModel {

    /**
     * 查询是否关注了
     */
    fun queryFollowStatus(id: String, type: String, callbackInterface: BaseObserver<XiangWenFollowBean>) {
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(type)) {
            TsApi.createService2(XiangWenApiInterface::class.java)
                .addFavCheck(id, type,
                    SharedPreferencesTools.getUserInfo("oauth_token"))
                .subscribe(callbackInterface)
        }
    }

    fun queryCommentNum(id: String, type: String, callbackInterface: BaseObserver<XiangWenCommentNumBean>) {
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(type)) {
            TsApi.createService2(XiangWenApiInterface::class.java)
                .getCommentCount(id, type, SharedPreferencesTools.getUserInfo("oauth_token"))
                .subscribe(callbackInterface)
        }
    }

    /**
     * Returns the same follow bean type as queryFollowStatus, so the caller reads the state after
     * the toggle from the same data field.
     */
    fun toggleFollow(id: String, type: String, callbackInterface: BaseObserver<XiangWenFollowBean>) {
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(type)) {
            TsApi.createService2(XiangWenApiInterface::class.java)
                .addFavPost(id, type, SharedPreferencesTools.getUserInfo("oauth_token"))
                .subscribe(callbackInterface)
        }
    }

}
