/*
 * Handles the outcome of a social share. Each callback shows a toast and posts a ShareResultEvent
 * on RxBus: 1 for success, 2 for cancel and -1 for error. On success it also logs a "share"
 * monitor event and may award share points through takeActionForPoints. When the url is non-empty
 * and ComposeBaseApplication.isChannelNine is set, it also reports the share to the server from a
 * coroutine. Points are granted at most once per key of user mobile, url and platform name,
 * tracked by a boolean shared-preferences flag.
 */
package com.elrotor.xhn.social_sdk_library

import android.text.TextUtils
import android.util.Pair
import android.widget.Toast
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.PointsApiUtil
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.ShareResultEvent
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.elrotor.xhn.social_sdk_library.api.XhnRmtApiInterface
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The constructor arguments are kept as read-only properties; only url is required, and a null
 * newsId, classId or title is sent as an empty string in the monitor event.
 */
class ShareCallback @JvmOverloads constructor(mUrl: String, newsId: String? = null, classId: String? = null, title: String? = null): UMShareListener {
    val url = mUrl
    val newsId=newsId
    val classId=classId
    val title=title
    override fun onStart(share_media: SHARE_MEDIA) {
        MyToast.show(ForegroundManager.getInstance().getCurrentActivity(), "分享中...", Toast.LENGTH_SHORT)
    }

    override fun onResult(share_media: SHARE_MEDIA) {
        MyToast.show("分享成功")
        share_media.getName()
        Monitor.getInstance().onEvent("share",Monitor.buildParams(Pair("news_id",newsId?:""),Pair("class_id",classId?:""),
            Pair("title",title?:""),Pair("url",url)
            ))
        // The points work is scheduled asynchronously, so subscribers to the RxBus event below can
        // receive it before any points request is sent.
        takeActionForPoints(share_media, url,newsId,classId)
        RxBus.getInstance().post(ShareResultEvent(1))
        if (!TextUtils.isEmpty(url)&& ComposeBaseApplication.isChannelNine) {
            // GlobalScope ties the report to no screen lifecycle, so it keeps running after the
            // sharing activity goes away.
            GlobalScope.launch {
                val result = XhnRmtApi.createService(XhnRmtApiInterface::class.java).reportShare(ComposeBaseApplication.instance!!.appName,url)
                when (result) {
                    is NetworkResponse.ApiError -> {//服务器异常
                        result.body.toString()
                    }
                    is NetworkResponse.NetworkError -> {//网络连接异常
                        result.error.toString()
                    }
                    is NetworkResponse.Success -> {//请求成功
                        result.body.toString()
                    }
                    is NetworkResponse.UnknownError -> {//未知异常
                        result.error.toString()
                    }
                }
            }
        }
    }

    override fun onCancel(share_media: SHARE_MEDIA) {
        MyToast.show("取消分享")
        RxBus.getInstance().post(ShareResultEvent(2))
    }

    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
        MyToast.show("分享失败")
        RxBus.getInstance().post(ShareResultEvent(-1))
    }

    companion object {
        const val SHARE_POINTS = "share_points"

        /**
         * It is a companion function, so it can run without a callback instance. It does nothing
         * unless points are enabled, the tertiary rule exists, the user is logged in and the key's
         * flag is still false.
         */
        fun takeActionForPoints(
            share_media: SHARE_MEDIA,
            url: String,
            newsId: String? = null,
            classId: String? = null
        ) {
            // Example: mobile m, url u and platform name P give key "m_u_P", so sharing the same
            // url to another platform, or from another account, is counted separately.
            val key = SharedPreferencesTools.getUserInfo("mobile") + "_" + url + "_" + share_media.getName()
            //分享加积分
            if (AppInfoManager.isPointsEnabled() &&
                AppPointsInfo.hasRule(AppPointsInfo.tertiaryRuleId) &&
                SharedPreferencesTools.isLoggedIn() &&
                !SharedPreferencesTools.getCommonBoolean(key, false)
            ) {
                // A zero-second timer, subscribed on the io scheduler and observed on the main
                // thread, moves the flag write and the points request out of the current call and
                // onto the main thread.
                Single.timer(
                    0L,
                    TimeUnit.SECONDS
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<Long> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onSuccess(aLong: Long) {
                            // The flag is stored before the request is sent, so any later share
                            // with the same key no longer passes the check above.
                            SharedPreferencesTools.setCommonBoolean(
                                key,
                                true
                            )
                            PointsApiUtil.requestPointApi(
                                AppPointsInfo.tertiaryRuleId,
                                null,
                                classId, newsId
                            )
                        }

                        override fun onError(e: Throwable) {
                            val cause = e.cause
                            e.message
                            Objects.toString(cause)
                        }
                    })
            }
        }
    }
}
