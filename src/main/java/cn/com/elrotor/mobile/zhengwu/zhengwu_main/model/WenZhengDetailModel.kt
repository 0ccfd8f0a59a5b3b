/*
 * Sends the two network requests behind the question (问政) detail screen: fetching one item and
 * liking it. Each method builds the service with createService6, sends the id together with the
 * application's channel name, and subscribes a BaseObserver that wraps the caller's observer, so
 * results arrive in callbackInterface. An empty id makes the method return without any request and
 * without calling the observer.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.model

import android.annotation.SuppressLint
import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.zhengwu.api.WZDetailBean
import cn.com.elrotor.mobile.zhengwu.api.ZhengWuApiInterface

/**
 * 问政详情
 */
@SuppressLint("CheckResult")
class WenZhengDetailModel {

    /**
     * 问政点赞
     */
    fun thumbWz(
        id: String,
        callbackInterface: MvvmNetworkObserver<VocBaseResponse>
    ) {
        // With an empty id nothing is sent and callbackInterface never hears back.
        // ComposeBaseApplication.instance must already be set, or the !! throws.
        if (!TextUtils.isEmpty(id)) {
            ApixhncloudApi.createService6(ZhengWuApiInterface::class.java)
                .thumbWz(
                    id,
                    ComposeBaseApplication.instance!!.channelName
                )
                .subscribe(BaseObserver(null, callbackInterface))
        }
    }

    /**
     * @param id: 问政Id
     * 获取问政详情
     */
    fun getWzInfo(
        id: String,
        callbackInterface: MvvmNetworkObserver<WZDetailBean>
    ) {

        // Same guard as thumbWz: an empty id sends no request and produces no callback.
        if (!TextUtils.isEmpty(id)) {
            ApixhncloudApi.createService6(ZhengWuApiInterface::class.java)
                .getWzInfo(id, ComposeBaseApplication.instance!!.channelName)
                .subscribe(BaseObserver(null, callbackInterface))
        }

    }
}
