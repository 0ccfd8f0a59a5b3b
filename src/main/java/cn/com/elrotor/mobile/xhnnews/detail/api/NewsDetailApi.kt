/*
 * Sends the news detail page's requests: voting, liking, loading detail, and checking, setting and
 * unsetting a favourite. Each entry point picks a backend from
 * ComposeBaseApplication.isChannelNine and from whether the id is a media id. Media ids go to the
 * ZimeitiHao interface; other ids go to XhnRmtApi or the ApixhncloudApi cloud service. Rx
 * Observables reach the observer through subscription, while coroutine calls run on GlobalScope
 * and call the observer themselves. The favourite calls share one parameter map, and the same
 * closure classes serve both the callback overloads and the suspend overloads.
 */
package cn.com.elrotor.mobile.xhnnews.detail.api

import android.annotation.SuppressLint
import android.content.Context
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.MediaUtil
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnnews.detail.bean.NewsDetailPackage
import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import io.reactivex.Observer
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * The suspend check/set/unSetShoucang(params, observer) wrap their work in coroutineScope, so they
 * return only after the request and any direct observer callback finish.
 */
@SuppressLint("CheckResult")
class NewsDetailApi {

    /**
     * All entry points live in the companion and it holds no fields, so each call builds fresh
     * parameters and a fresh service handle.
     */
    companion object {
        /**
         * 活动投票
         * 活动投票
         * param：appid,投票id,投票子项id
         *
         */
        fun voteItem(id: String, itemids: String, observer: Observer<VocBaseResponse>) {
            // Only channel nine sends a vote; on any other channel the method returns without a
            // request, so the observer gets no callback at all.
            if (ComposeBaseApplication.isChannelNine) {
                val map =
                    HashMap<String, String>().apply {
                        // The !! operators throw NullPointerException before any request is made
                        // if the application instance or its channel name is null.
                        this["appid"] = ComposeBaseApplication.instance!!.channelName!!
                        this["voteId"] = id
                        this["itemId"] = itemids
                    }
                // The observer is subscribed straight to the returned Observable, with no thread
                // switching done in this method.
                XhnRmtApi.createService4(NewsListModuleXhnRmtApiInterface::class.java)
                    .setVote(map)
                    .subscribe(observer)

            }

        }


        /**
         * @description 点赞
         */
        @OptIn(DelicateCoroutinesApi::class)
        fun addZan(
            id: String?,
            observer: Observer<VocBaseResponse>
        ) {
            // The first branch is taken for channel nine, or on any channel when
            // MediaUtil.isMediaId accepts the id, with a null id tested as the empty string. Every
            // other case falls to the cloud PUT in the else branch.
            when {
                ComposeBaseApplication.isChannelNine || MediaUtil.isMediaId(id ?: "") -> {
                    ApixhncloudApi.getAppIdParams().apply {
                        // A second test, this time with BaseRouter.isMediaId, picks the backend:
                        // media ids go to the ZimeitiHao interface, and all other ids go to
                        // XhnRmtApi.updateComment.
                        if (BaseRouter.isMediaId(id)) {
                            // The media id is reduced to its news id by getNewsIdFromString before
                            // it is stored as the id parameter.
                            this["id"] = (BaseRouter.getNewsIdFromString(id))
                            this["appid"] = ComposeBaseApplication.instance!!.channelName!!
                            // GlobalScope.launch returns at once, and the observer is called later
                            // from a Dispatchers.Default worker rather than the caller's thread.
                            // Only onNext or onError is invoked here, never onSubscribe or
                            // onComplete.
                            GlobalScope.launch {
                                ZimeitiHaoInterfaceInstance.createInterface()
                                    .run {
                                        when (val response = updateNewsComment(
                                            this@apply
                                        )) {
                                            is NetworkResponse.Success -> {
                                                observer.onNext(response.body)
                                            }

                                            else -> {
                                                // Any non-Success response is reported with the
                                                // fixed message 点赞失败 and an empty Throwable, so the
                                                // server or network error detail is not passed on.
                                                observer.onError(ResponseThrowable("点赞失败", Throwable(), 0))
                                            }
                                        }

                                    }
                            }
                        } else {
                            // Non-media ids reach updateComment as two plain arguments: the id,
                            // empty when null, and the channel name converted to a string. The
                            // callback rules of the media branch apply here too.
                            GlobalScope.launch {
                                XhnRmtApi.getService(NewsListModuleXhnRmtApiInterface::class.java)
                                    .run {
                                        // ApiError, NetworkError and UnknownError all end in the
                                        // same 点赞失败 error; only Success reaches onNext, carrying
                                        // the response body.
                                        when (val response = updateComment(
                                            id ?: "",
                                            ComposeBaseApplication.instance!!.channelName.toString()
                                        )) {
                                            is NetworkResponse.ApiError -> {
                                                observer.onError(ResponseThrowable("点赞失败", Throwable(), 0))
                                            }

                                            is NetworkResponse.NetworkError -> {
                                                observer.onError(ResponseThrowable("点赞失败", Throwable(), 0))
                                            }

                                            is NetworkResponse.Success -> {
                                                observer.onNext(response.body)
                                            }

                                            is NetworkResponse.UnknownError -> {
                                                observer.onError(ResponseThrowable("点赞失败", Throwable(), 0))
                                            }
                                        }
                                    }
                            }
                        }
                    }
                }

                else -> {
                    // Outside channel nine, a non-media id is sent to the cloud PUT
                    // comment/newsupdate with the appid params plus the id. Unlike the coroutine
                    // branches above, here the observer is subscribed to the returned Observable.
                    ApixhncloudApi.getAppIdParams().apply {
                        this["id"] = (id ?: "")

                        ApixhncloudApi.createService6(XhnapiNewsDetailApiInterface::class.java).run {
                            updateNewsComment(this@apply).subscribe(observer)
                        }
                    }
                }
            }

        }

        /**
         * 加载新闻详情接口
         * @param id 新闻Id
         * @param classId  栏目Id
         * @param zt 专题id
         * @param observer 回调接口
         */
        fun loadNewsDetailFromCloud(
            id: String?,
            classId: String?,
            zt: String?,
            what: Int,
            observer: Observer<NewsDetailPackage>,
            from: String?
        ) {

            // Only non-channel-nine builds load detail here; on channel nine the call returns with
            // no request and no observer callback.
            if (!ComposeBaseApplication.isChannelNine) {
                JavaApiXhnCloudNewsDetail.requestNewsDetail(id, classId, zt, observer, from)
            }
        }

        /**
         * 询问该新闻是否已被用户收藏
         *
         * @param tid                新闻的cater
         * @param url                新闻的url
         * @param title              新闻的title
         * @param callbackInterface  是否已被收藏
         */
        @DelicateCoroutinesApi
        fun checkShoucang(
            tid: String?,
            url: String?,
            title: String?,
            callbackInterface: MvvmNetworkObserver<VocBaseResponse>
        ) {

            // Returns silently, with no callback, unless the build is channel nine and a user is
            // logged in. setShoucang and unSetShoucang check only the channel, not the login.
            if (!ComposeBaseApplication.isChannelNine || !SharedPreferencesTools.isLoggedIn()) {
                return
            }
            // The three favourite methods build the same map: the appid params, then tid, url and
            // title with null turned into empty strings, then the oauth_token read from the
            // USERINFO preferences, empty when absent.
            val param: MutableMap<String, String> = ApixhncloudApi.getAppIdParams()
            param["tid"] = (tid ?: "")
            param["url"] = (url ?: "")
            param["title"] = (title ?: "")
            param["oauth_token"] = (ComposeBaseApplication.instance!!
                    .getSharedPreferences("USERINFO", Context.MODE_PRIVATE)
                    .getString("oauth_token", "") ?: "")
            // A media tid is rewritten to its news id and checked through the ZimeitiHao
            // interface; any other tid goes to XhnRmtApi check_store through the shared closure.
            if (BaseRouter.isMediaId(tid)) {

                param["tid"] = (BaseRouter.getNewsIdFromString(tid))
                GlobalScope.launch {
                    ZimeitiHaoInterfaceInstance.createInterface()
                        .checkStore(param)
                        .let {
                            when (it) {
                                is NetworkResponse.Success -> {
                                    // The network call finishes on a GlobalScope worker, so the
                                    // result is handed back on the main dispatcher; the error
                                    // branches call onError on the worker.
                                    GlobalScope.launch(Dispatchers.Main) {
                                        callbackInterface.onData(it.body, false)
                                    }
                                }

                                is NetworkResponse.ApiError -> {
                                    // ApiError uses the text of the error body as the message,
                                    // while the two branches below use the exception message,
                                    // which may be null.
                                    callbackInterface.onError(ResponseThrowable(it.body?.toString(), Throwable(), 0))
                                }

                                is NetworkResponse.NetworkError -> {
                                    callbackInterface.onError(ResponseThrowable(it.error?.message, Throwable(), 0))
                                }

                                is NetworkResponse.UnknownError -> {
                                    callbackInterface.onError(ResponseThrowable(it.error?.message, Throwable(), 0))
                                }
                            }
                        }
                }
            } else {
                // This is the same closure the suspend checkShoucang runs. Unlike the branch
                // above, it delivers success on Dispatchers.Default rather than on the main
                // dispatcher.
                GlobalScope.launch(block = NewsDetailApiCompanionCheckShoucangClosure2(param, callbackInterface))
            }
        }

        /**
         * 设置收藏新闻
         *
         * @param tid                新闻的cater
         * @param url                新闻的url
         * @param title              新闻的title
         * @param callbackInterface  回调接口
         */
        @DelicateCoroutinesApi
        fun setShoucang(
            tid: String?,
            url: String?,
            title: String?,
            callbackInterface: MvvmNetworkObserver<VocBaseResponse>
        ) {
            // Only channel nine acts; elsewhere the call returns with no request and no callback,
            // and no login check is made before storing.
            if (ComposeBaseApplication.isChannelNine) {
                val param = ApixhncloudApi.getAppIdParams()
                param["tid"] = (tid ?: "")
                param["url"] = (url ?: "")
                param["title"] = (title ?: "")
                param["oauth_token"] = (ComposeBaseApplication.instance!!
                        .getSharedPreferences("USERINFO", Context.MODE_PRIVATE)
                        .getString("oauth_token", "") ?: "")

                // A media tid becomes its news id and is sent through the ZimeitiHao closure on
                // GlobalScope; any other tid posts to v5/user/set_store through Rx.
                if (BaseRouter.isMediaId(tid)) {
                    param["tid"] = (BaseRouter.getNewsIdFromString(tid))
                    GlobalScope.launch(block = NewsDetailApiCompanionSetShoucangClosure(param, callbackInterface))
                } else {
                    // setStore is declared to return a nullable Observable; if it yields null,
                    // nothing is subscribed and the callback never fires.
                    XhnRmtApi.createService4(
                        XhnRmtApiInterface::class.java
                    )
                        .setStore(param)
                        ?.subscribe(BaseObserver(null, callbackInterface))
                }
            }
        }

        /**
         * 取消收藏新闻
         *
         * @param tid                新闻的cater
         * @param url                新闻的url
         * @param title              新闻的title
         * @param callbackInterface  回调接口
         */
        @DelicateCoroutinesApi
        fun unSetShoucang(
            tid: String?,
            url: String?,
            title: String?,
            callbackInterface: MvvmNetworkObserver<VocBaseResponse>
        ) {
            // Mirrors setShoucang, with the same channel gate, parameters and media-id rewrite. It
            // uses v5/user/unset_store and the ZimeitiHao unset closure in place of the store
            // calls.
            if (ComposeBaseApplication.isChannelNine) {
                val param = ApixhncloudApi.getAppIdParams()
                param["tid"] = (tid ?: "")
                param["url"] = (url ?: "")
                param["title"] = (title ?: "")
                param["oauth_token"] = (ComposeBaseApplication.instance!!
                        .getSharedPreferences("USERINFO", Context.MODE_PRIVATE)
                        .getString("oauth_token", "") ?: "")

                if (BaseRouter.isMediaId(tid)) {
                    param["tid"] = (BaseRouter.getNewsIdFromString(tid))
                    GlobalScope.launch(block = NewsDetailApiCompanionUnSetShoucangClosure(param, callbackInterface))
                } else {
                    XhnRmtApi.createService4(XhnRmtApiInterface::class.java).unsetStore(param)?.subscribe(
                        BaseObserver(
                            null,
                            callbackInterface
                        )
                    )
                }
            }
        }
        /**
         * 收藏状态检查
         *
         */
        suspend fun checkShoucang(
            params: Map<String, String>,
            observer: MvvmNetworkObserver<VocBaseResponse>
        ) {
            // A successful check reaches the observer's onData, a failed one its onError.
            coroutineScope(NewsDetailApiCompanionCheckShoucangClosure2(params, observer))
        }

        /**
         * 设置收藏状态
         */
        suspend fun setShoucang(
            params: Map<String, String>,
            observer: MvvmNetworkObserver<VocBaseResponse>
        ) {
            // Unlike the four-argument overload, this sends the map exactly as given: there is no
            // channel or login check, no oauth_token and no media-id rewrite. It always uses the
            // ZimeitiHao interface, while the suspend checkShoucang goes to XhnRmtApi instead.
            coroutineScope(NewsDetailApiCompanionSetShoucangClosure(params, observer))
        }

        /**
         * 取消收藏
         *
         */
        suspend fun unSetShoucang(
            params: Map<String, String>,
            observer: MvvmNetworkObserver<VocBaseResponse>
        ) {
            // As with the suspend setShoucang, the caller's map goes unchanged to the ZimeitiHao
            // unset call. The observer is called inside this coroutineScope before the function
            // returns.
            coroutineScope(NewsDetailApiCompanionUnSetShoucangClosure(params, observer))
        }

        //获取新闻详情
        fun getNewsDetail(id: String?, observer: Observer<NewsDetailPackage>) {
            // Requests leader/getLeaderDetail from the cloud service with the appid params plus
            // the id, sending null as empty. No channel check is made, and the observer is
            // subscribed directly to the Observable.
            ApixhncloudApi.getAppIdParams().apply {
                this["id"] = id ?: ""
                ApixhncloudApi.createService6(XhnApiCloudNewsDetailApiInterface::class.java)
                    .getLeaderDetail(this)
                    .subscribe(observer)
            }

        }

    }


}
