/*
 * Fetches one page of reporter actions from the XiangWen API and turns each returned post into a
 * ReporterActionRecyclerViewItemViewModel for the list. loadData sends the request for currentPage
 * and hands the response to a BaseObserver bound to this model. onData maps the bean to item view
 * models and passes them to notifyResultToListeners, and onError reports failure through loadFail.
 * The constructor passes its listener to MvvmBaseModel together with the other fixed arguments.
 */
package cn.com.elrotor.mobile.xiangwen.home.reporteraction

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.TagUtil
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import cn.com.elrotor.mobile.xiangwen.api.beans.ReporterActionBean

import java.util.ArrayList

class ReporterActionModel internal constructor(private val iBaseModelListener: IBaseModelListener<List<BaseViewModel?>?>) :
    MvvmBaseModel<ReporterActionBean, List<BaseViewModel?>?>(
        true,
        "xiangwen_report_action_pref_key",
        null,
        false,
        iBaseModelListener
    ) {
    override fun onData(t: ReporterActionBean, isFromCache: Boolean) {
        val dataList: MutableList<BaseViewModel?> = ArrayList<BaseViewModel?>()
        // A null data or list gives an empty list, and that empty list is still sent to listeners.
        t.data?.list?.let {
            for (dataRsp in it) {
                val viewModel = ReporterActionRecyclerViewItemViewModel()
                viewModel.title = dataRsp.postTitle
                viewModel.content = dataRsp.postContent
                TagUtil.applyTagToViewModel(viewModel, null, null, null, 9, dataRsp!!.postTitle, null)
                viewModel.publishedTime = dataRsp.publishedTime
                viewModel.source = dataRsp.postSource
                viewModel.id = dataRsp.id
                viewModel.url = dataRsp.url
                viewModel.type = dataRsp.type
                // Only the first three images are kept, in order. With two images, imageUrl1 and
                // imageUrl2 are set and imageUrl3 stays null; a fourth or later image is ignored.
                dataRsp.images?.let {
                    if (it.size > 0) {
                        viewModel.imageUrl1 = dataRsp.images[0]
                    }
                    if (it.size > 1) {
                        viewModel.imageUrl2 = dataRsp.images[1]
                    }
                    if (it.size > 2) {
                        viewModel.imageUrl3 = dataRsp.images[2]
                    }
                }
                dataList.add(viewModel)
            }
        }
        notifyResultToListeners(t, dataList, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    /**
     * The oauth token is read from SharedPreferencesTools on every load, and the page number is
     * sent as text taken from currentPage.
     */
    override suspend fun loadData() {
        TsApi.createService2(XiangWenApiInterface::class.java)
            .getReporterActions(
                "1",
                currentPage.toString(),
                SharedPreferencesTools.getUserInfo("oauth_token")
            )
    .subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
    }
}
