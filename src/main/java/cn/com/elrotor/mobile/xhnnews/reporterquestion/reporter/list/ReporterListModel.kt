/*
 * Loads one page of reporters for an area and turns each entry into a ReporterItemViewModel.
 * loadData sends the channel name, areaId and currentPage to getReporterList. A success goes
 * through onData, which maps the entries and passes the raw bean and the list to
 * notifyResultToListeners. Each error variant ends in loadFail with a message. areaId is mutable
 * so ReportListViewModel can change it before a refresh.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.list

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.ReporterListBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterItemViewModel

/**
 *@描述 集团记者Model
 */
class ReporterListModel(
    var areaId: String,
    var type: Int = 2,
    iBaseModelListener: IBaseModelListener<List<ReporterItemViewModel>>
) : MvvmBaseModel<ReporterListBean, List<ReporterItemViewModel>>(
    true,
    "",
    null,
    iBaseModelListener = iBaseModelListener
) {
    override fun onData(t: ReporterListBean, isFromCache: Boolean) {
        val listItems = mutableListOf<ReporterItemViewModel>()
        // If the bean's data or its inner list is null, the loop is skipped and an empty list is
        // still notified.
        t.data?.data?.forEach {
            listItems.add(
                ReporterItemViewModel().apply {
                    id = it.id ?: ""
                    name = it.username ?: ""
                    avatar = it.avatar ?: ""
                    description = it.description ?: ""
                    isFocus.value = it.isFocus ?: ""
                    // Qualified because inside apply, a bare type would mean the item's own
                    // property; the model's type is never sent in the request, only copied onto
                    // items.
                    type = this@ReporterListModel.type
                }
            )
        }
        notifyResultToListeners(t, listItems, isFromCache)
    }

    override suspend fun loadData() {
        when (val response = XhnRmtApi.getService(XhnRmtKotlinApiInterface::class.java).getReporterList(
            ComposeBaseApplication.instance!!.channelName, areaId, currentPage.toString()
        )) {
            is NetworkResponse.Success -> {
                onData(response.body as ReporterListBean, false)
            }
            is NetworkResponse.ApiError -> {
                // API errors use the string form of the error body as the failure message.
                loadFail(response.body.toString())
            }
            is NetworkResponse.NetworkError -> {
                loadFail(response.error.message)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(response.error.message)
            }
        }
    }


    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }
}
