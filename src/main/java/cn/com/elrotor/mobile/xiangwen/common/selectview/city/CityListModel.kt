/*
 * Fetches the list of cities that offer the complaint service through getCityTypes and passes the
 * bean's data list to the model's listeners as CityTypeViewModel items. Failures go to loadFail
 * with the error's message.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.city

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenCityTypeBean
import cn.com.elrotor.mobile.xiangwen.complaint.city.view.CityTypeViewModel

/**
 * 开通问政的城市列表（xw/shizhou/index），CityDataUtil 的城市选择用
 */
class CityListModel(listener: IBaseModelListener<List<CityTypeViewModel>>) :
    MvvmBaseModel<XiangWenCityTypeBean, List<CityTypeViewModel>>(iBaseModelListener = listener, isAutoLoadCacheAndLoad = false) {

    /**
     * Subscribes to the Rx request and returns at once. The answer comes back later through onData
     * or onError, not as a result of this call.
     */
    override suspend fun loadData() {
        TsApi.getService(XiangWenApiInterface::class.java).getCityTypes()
            .subscribe(BaseObserver(this, this))
    }

    override fun onData(netWorkData: XiangWenCityTypeBean, isEmpty: Boolean) {
        notifyResultToListeners(netWorkData, netWorkData.data, false)
    }

    override fun onError(responseThrowable: ResponseThrowable) {
        loadFail(responseThrowable.message)
    }
}
