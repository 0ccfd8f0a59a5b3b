/*
 * Fetches the city types from the network and turns them into a list of view models for its
 * listener. The BaseObserver is passed this model twice, and the response comes back into onData
 * or onError. onData passes both the raw bean and the converted list to the listeners, along with
 * the flag that says whether it came from cache.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.city

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenCityTypeBean

class XiangWenCityTypeModel(private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<XiangWenCityTypeBean, List<BaseViewModel>>(false, "xiangwen_city_type_model", null, iBaseModelListener = iBaseModelListener) {

    override suspend fun loadData() {
        // The request starts when subscribe is called, and this method does not wait for the
        // response.
        TsApi.createService2(XiangWenApiInterface::class.java)
            .getCityTypes()
            .subscribe(BaseObserver(this, this))
    }

    override fun onData(bean: XiangWenCityTypeBean, isFromCache: Boolean) {
        // Copying into an ArrayList<BaseViewModel> widens the element type to the one the listener
        // expects, without changing the items.
        val listBaseViewModel: ArrayList<BaseViewModel> = ArrayList<BaseViewModel>()
        listBaseViewModel.addAll(bean.data)
        notifyResultToListeners(bean, listBaseViewModel, isFromCache)
    }

    override fun onError(error: ResponseThrowable) {
        // Only the error message is passed on to loadFail.
        loadFail(error.message)
    }

}
