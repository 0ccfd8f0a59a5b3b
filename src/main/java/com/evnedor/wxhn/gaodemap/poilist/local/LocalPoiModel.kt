/*
 * Loads a page of local stores matching a keyword and turns them into list items with distances.
 * loadData starts a Baidu LocationClient; its first fix stores the coordinates, stops the client
 * and sends fetchStoreList, and BaseObserver routes the response to onData or onError. onData maps
 * each returned item into a PoiItemModel, computing distance text from the stored coordinates
 * through getDistanceText, and posts the list to listeners on the main thread. A null item list, a
 * request error or an exception while starting location each end in loadFail.
 */
package com.evnedor.wxhn.gaodemap.poilist.local

import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.gaodemapservice.IGaodeMapService
import cn.com.elrotor.mobile.common.services.gaodemapservice.PoiItemModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.evnedor.wxhn.gaodemap.R
import com.evnedor.wxhn.gaodemap.poilist.local.api.LocalPoiBean
import com.evnedor.wxhn.gaodemap.poilist.local.api.QxrmtApiInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LocalPoiModel(
    iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    private val keyword: String
) :
    MvvmBaseModel<LocalPoiBean, List<BaseViewModel>>(
        true,
        null,
        null,
        iBaseModelListener = iBaseModelListener
    ) {
    /**
     * Loaded through the service loader and may be null; in that case getDistanceText returns the
     * unknown-distance text for every item.
     */
    var gaodeMapService: IGaodeMapService? = VocServiceLoader.load(IGaodeMapService::class.java)
    /**
     * Coordinates from the latest location fix, starting at 0.0; the listener writes them before
     * it sends the request, so onData computes distances from that fix.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Replaced on each loadData call, after any previous client has been stopped.
     */
    var locationClient: LocationClient? = null
    override fun onData(t: LocalPoiBean, isFromCache: Boolean) {
        // A null item list is reported to listeners as a failure.
        if(t.data?.items!=null) {
            var newList = mutableListOf<PoiItemModel>()
            //处理返回的数据
            t.data?.items?.forEach {
                val poiItemModel=PoiItemModel()
                poiItemModel.category=it.id.toString()//id
                poiItemModel.phone=it.name//名字
                if(!TextUtils.isEmpty(it.keys)){ //没有可能就是空数据
                    // The full-width comma separator becomes a bar, so "a，b" is shown as "a | b".
                    poiItemModel.city=it.keys.replace("，"," | ")
                }
                poiItemModel.name=getDistanceText(it.latitude.toFloat(),it.longitude.toFloat())//距离
                poiItemModel.distance=it.score//分数
                poiItemModel.address=it.pic//图片
                val baseRouter =  BaseRouter()
                baseRouter.newsId="${it.id}"
                baseRouter.categoryName=it.name
                poiItemModel.router = baseRouter
                newList.add(poiItemModel)

            }
            // A single dummy value is emitted only to move notifyResultToListeners onto the main
            // thread.
            Observable.just<Any>(Any())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // notifyResultToListeners回调给关注的Listener
                    notifyResultToListeners(t,newList,isFromCache)
                }
        } else {
            loadFail(null)
        }
    }
    /**
     * 计算并返回与给定经纬度的距离文本
     */
    fun getDistanceText(
        toLatitude: Float,
        toLongitude: Float
    ): String {
        var distanceText = "未知距离"
        // Distance is formatted only when both stored coordinates are non-negative and the map
        // service exists; for example, a stored longitude of -1.5 leaves "未知距离".
        if (
            !(latitude < 0 || longitude < 0
                    || gaodeMapService == null)
        ) {
            distanceText = gaodeMapService!!.formatDistance(
                latitude, longitude,
                toLatitude.toDouble(), toLongitude.toDouble()
            )
        }
        return distanceText
    }

    /**
     * Network failures reach listeners through loadFail, carrying the error message.
     */
    override fun onError(e: ResponseThrowable) {
        // 请求失败回调
        loadFail(e.message)
    }

    override suspend fun loadData() {
        try {
            // 定位成功后发起网络请求获取商家列表
            locationClient?.stop()
            locationClient = LocationClient(ComposeBaseApplication.instance)
            // 注册监听函数
            locationClient!!.registerLocationListener(object : BDAbstractLocationListener() {
                // The first fix sends the store request for the current page; the client is then
                // stopped, so later scan-span fixes request nothing unasked.
                override fun onReceiveLocation(bdLocation: BDLocation) {
                    locationClient?.stop()
                    latitude = bdLocation.latitude
                    longitude = bdLocation.longitude
                    var api =
                        ApixhncloudApi.createService6(QxrmtApiInterface::class.java)
                    // The request carries the app id string resource, the keyword and the base
                    // class's currentPage as text; BaseObserver passes the result on to onData or
                    // onError.
                    api.fetchStoreList(    ComposeBaseApplication.instance!!.getString(
                                R.string.appid), keyword,currentPage.toString())
                            .subscribe(
                        BaseObserver(
                            this@LocalPoiModel,
                            this@LocalPoiModel as MvvmNetworkObserver<Any?>
                        )
                    )

                }
            })
            locationClient!!.setLocOption(getLocationOption())
            locationClient!!.start()
        } catch (e: Exception) {
            // A failure while creating or starting the client is logged and reported through
            // loadFail.
            e.printStackTrace()
            loadFail(e.message)
        }
    }
    private fun getLocationOption(): LocationClientOption? {
        val option = LocationClientOption()
        // Asks for high-accuracy fixes that include the nearby POI list.
        option.setIsNeedLocationPoiList(true)
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        // Scan span in milliseconds, about every 122 seconds; the listener stops the client after
        // the first fix.
        option.setScanSpan(122000)
        return option
    }
}
