/*
 * Starts requests for TV and live-stream data: an app entrance keyed by sign, the live index,
 * paged live lists of three kinds, and a video cast list by type. Each method takes the map from
 * ApixhncloudApi.getAppIdParams and adds its parameters. It then creates a WatchTvApiInterface
 * service through createService6 and subscribes the given observer, running the request on
 * Schedulers.io() and delivering results on the main thread. The methods return nothing and share
 * no state, so results reach the caller only through its observer.
 */
package unnamed

import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean.WatchTvEntrancePackage
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean.WatchTvIndexPackage
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean.WatchTvLivePackage
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean.WatchVideoCastPackage

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WatchTvApi {
    companion object {
        /**
         * sign is added without a check, so an empty sign is still sent.
         */
        fun loadEntrance(sign: String, observer: Observer<WatchTvEntrancePackage>) {
            val options = ApixhncloudApi.getAppIdParams()
            options["sign"] = sign
            val api = ApixhncloudApi.createService6(WatchTvApiInterface::class.java)
            api.getAppEntrance(options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }

        /**
         * Subscribes on the Schedulers.io() scheduler and delivers results on the main thread.
         */
        fun loadLiveIndex(observer: Observer<WatchTvIndexPackage>) {
            // Sends only the parameters from getAppIdParams.
            val options = ApixhncloudApi.getAppIdParams()
            val api = ApixhncloudApi.createService6(WatchTvApiInterface::class.java)
            api.getLiveIndex(options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }

        /**
         * type chooses the endpoint rather than being sent: "1" calls live/xianchang, "2" calls
         * live/yugao and "3" calls live/huigu. All three return a WatchTvLivePackage, and each
         * carries the page set below.
         */
        fun loadLive(page: String, type: String, observer: Observer<WatchTvLivePackage>) {
            val options: MutableMap<String, String> = ApixhncloudApi.getAppIdParams()
            options["page"] = page
            // Any other type, such as "4" or "", matches no branch, so no request is made and the
            // observer is never subscribed or called.
            when (type) {
                "1" -> {
                    val apiXianchang = ApixhncloudApi.createService6(WatchTvApiInterface::class.java)
                    apiXianchang.getLiveXianchang(options)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer)
                }
                "2" -> {
                    val apiYugao = ApixhncloudApi.createService6(WatchTvApiInterface::class.java)
                    apiYugao.getLiveYugao(options)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer)
                }
                "3" -> {
                    val apiHuigu = ApixhncloudApi.createService6(WatchTvApiInterface::class.java)
                    apiHuigu.getLiveHuigu(options)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer)
                }
            }
        }

        /**
         * Here type is sent straight through as a query parameter, unlike in loadLive, where it
         * picks the endpoint.
         */
        fun loadVideoCast(type: String, observer: Observer<WatchVideoCastPackage>) {
            val options: MutableMap<String, String> = ApixhncloudApi.getAppIdParams()
            options["type"] = type
            val api = ApixhncloudApi.createService6(WatchTvApiInterface::class.java)
            api.getTvList(options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }
}
