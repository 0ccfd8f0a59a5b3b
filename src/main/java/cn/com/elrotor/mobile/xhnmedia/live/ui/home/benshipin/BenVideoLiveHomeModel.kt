/*
 * Fetches one page of list entries over the network and turns the response into a list of
 * BaseViewModel for its listeners. loadData builds the query from the app-id parameters plus page
 * and arttype. onData flattens the nested data field into the list, and onError reports failure
 * through loadFail.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.home.benshipin

import androidx.compose.runtime.internal.StabilityInferred

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnmedia.live.api.LiveApiInterface
import cn.com.elrotor.mobile.xhnmedia.live.bean.benshipin.BenVideoLivingBean

@StabilityInferred(parameters = 0)
class BenVideoLiveHomeModel: MvvmBaseModel<BenVideoLivingBean, List<BaseViewModel>> {
    var moduleType:String? =null
    /**
     * Leaves moduleType null; the second constructor differs only by storing type.
     */
    constructor(iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) : super(
        true, "", null,
        iBaseModelListener = iBaseModelListener
    )
    constructor(
        iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
        type :String?
    ) : super(
        true, "", null,
        iBaseModelListener = iBaseModelListener
    ){
        this.moduleType=type
    }
    override fun onData(t: BenVideoLivingBean, isFromCache: Boolean) {
        var list = ArrayList<BaseViewModel>()
        // When the nested data is missing or empty, listeners are still notified, with an empty
        // list.
        if(t.data!=null&&t.data!!.data!=null&&t.data!!.data!!.size>0) {
            list.addAll(t.data!!.data!!)
        }
        notifyResultToListeners(t,list,isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val params = ApixhncloudApi.getAppIdParams()
        // currentPage is sent as a string, so page 2 becomes "2".
        params["page"] =""+currentPage
        params["arttype"] = "3"
        ApixhncloudApi.createService6(LiveApiInterface::class.java).getBspList(params)
            .subscribe(BaseObserver(this,this))
    }
}
