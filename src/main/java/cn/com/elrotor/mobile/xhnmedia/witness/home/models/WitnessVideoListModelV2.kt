/*
 * Fetches one page of witness videos for a class id and sort order, then turns the response into
 * view models for the listener given to the constructor. loadData builds the request from classId,
 * currentPage and order and sends it through one of two services, chosen by
 * ComposeBaseApplication.isChannelNine. Each response comes back through BaseObserver to onData or
 * onError. The witnesses list and cursor are reset on the first page and grow as later pages
 * arrive. updateQuery swaps the query and calls refresh.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.home.models

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnmedia.witness.api.WitnessApiInterface
import cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessVideoListBean
import cn.com.elrotor.mobile.xhnmedia.witness.home.WitnessHomePresenter
import cn.com.elrotor.mobile.xhnmedia.witness.utils.WitnessUtil

@StabilityInferred(parameters = 0)
class WitnessVideoListModelV2(iBaseModelListener: IBaseModelListener<List<BaseViewModel>>, classId: String) : MvvmBaseModel<WitnessVideoListBean,
    List<BaseViewModel>>(true, "witness_video_classid_+${classId}_page_0_pref", null, false, iBaseModelListener) {

    @JvmField var cursor: String=""
    var classId: String = classId
    /**
     * Copied from WitnessHomePresenter.order once, at construction; later changes there only reach
     * this model through updateQuery.
     */
    var order: String = WitnessHomePresenter.order
    @JvmField val witnesses = ArrayList<Witness>()

    override suspend fun loadData() {
        val params = ApixhncloudApi.getAppIdParams()
        params["classid"] = classId              //根据列表类型进行接口网络请求
        params["page"] = currentPage.toString()
        params["order"] = order

        if (ComposeBaseApplication.isChannelNine) {
            XhnRmtApi.createService4(WitnessApiInterface::class.java).fetchVideoList(params)
                .subscribe(BaseObserver(this,this))
        } else {
            ApixhncloudApi.createService6(WitnessApiInterface::class.java).fetchVideoListLegacy(params)
                .subscribe(BaseObserver(this,this))
        }
    }

    /**
     * witnesses holds every page loaded since the last first page, while the view models sent to
     * listeners come from this result alone.
     */
    override fun onData(result: WitnessVideoListBean, isFromCache: Boolean) {
        if (isFirstPage) {
            // A null lastTime gives an empty cursor rather than keeping the one from an earlier
            // query.
            cursor= result.data.run { lastTime } ?: ""
            witnesses.clear()
        }
        result.data?.run {
            videos?.run {
                if (this.size > 0)
                    witnesses.addAll(this)
            }
        }

        notifyResultToListeners(result, WitnessUtil.toViewModels(result), isFromCache)
    }

    /**
     * 更新查询参数，进行刷新
     */
    fun updateQuery(classId: String, order: String) {
        // Both fields are assigned before refresh, because loadData reads them when it builds the
        // request.
        this.classId = classId
        this.order = order
        refresh()
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

}
