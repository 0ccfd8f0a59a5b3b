/*
 * Fetches the jurisdiction list through getAreas, which takes no parameters, and passes the bean's
 * data on to listeners as CityEntity items. Failures reach loadFail with their message.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.region

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenRegionBean

/**
 * 投诉所属辖区（市、县区）的列表（xw/index/getArea）
 */
class RegionListModel(listener: IBaseModelListener<ArrayList<CityEntity>>) :
    MvvmBaseModel<XiangWenRegionBean, ArrayList<CityEntity>>(iBaseModelListener = listener, isAutoLoadCacheAndLoad = false) {

    /**
     * Returns right after subscribing; the list arrives later through onData.
     */
    override suspend fun loadData() {
        TsApi.getService(XiangWenApiInterface::class.java).getAreas()
            .subscribe(BaseObserver(this, this))
    }

    /**
     * isEmpty is not consulted, and netWorkData.data is passed on as it is.
     */
    override fun onData(netWorkData: XiangWenRegionBean, isEmpty: Boolean) {
        notifyResultToListeners(netWorkData, netWorkData.data, false)
    }

    override fun onError(responseThrowable: ResponseThrowable) {
        loadFail(responseThrowable.message)
    }
}
