/*
 * Fetches the realm list for one complaint category through getRealms and passes the bean's data
 * list on to listeners; errors go to loadFail with their message.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.realm

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenRealmBean

/**
 * 某一投诉分类（categoryId）下的所属领域列表（xw/question/hangye）
 */
class RealmListModel(listener: IBaseModelListener<ArrayList<RealmEntity>>) :
    MvvmBaseModel<XiangWenRealmBean, ArrayList<RealmEntity>>(iBaseModelListener = listener, isAutoLoadCacheAndLoad = false) {
    @JvmField
    var categoryId: String? = null

    override suspend fun loadData() {
        TsApi.getService(XiangWenApiInterface::class.java).getRealms(categoryId)
            .subscribe(BaseObserver(this, this))
    }

    override fun onData(netWorkData: XiangWenRealmBean, isEmpty: Boolean) {
        notifyResultToListeners(netWorkData, netWorkData.data, false)
    }

    override fun onError(responseThrowable: ResponseThrowable) {
        loadFail(responseThrowable.message)
    }
}
