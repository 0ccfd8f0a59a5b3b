/*
 * Loads one reporter's home detail and turns it into a one-item list for the view. loadData
 * requests the detail by channel name and reporter id. A success goes to onData, which copies the
 * bean into a ReporterHomeDetailViewModel and passes both the bean and the list to
 * notifyResultToListeners. Each failure kind goes to loadFail with a message, and the listener
 * given at construction receives the outcome through the base model.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.model

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.bean.ReporterHomeDetailBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterHomeDetailViewModel

class ReporterHomeModel(private val reporter_id: String,
                        private val iBaseModelListener: IBaseModelListener<List<BaseViewModel?>?>) : MvvmBaseModel<ReporterHomeDetailBean, List<BaseViewModel?>?>(true, null, null, iBaseModelListener = iBaseModelListener) {
    private var lastRequestId: String? = null
    /**
     * Always builds exactly one item, so the view gets a one-element list even when data is null,
     * with every field at its fallback.
     */
    override fun onData(t: ReporterHomeDetailBean, isFromCache: Boolean) {
        val list = mutableListOf<BaseViewModel>()
        val item = ReporterHomeDetailViewModel()
        // When data or a field is null, the view receives an empty string for it.
        item.id = (t.data?.id)?.toString() ?: ""
        item.url = (t.data?.url)?.toString() ?: ""
        item.username = (t.data?.username)?.toString() ?: ""
        item.avatar = (t.data?.avatar)?.toString() ?: ""
        item.description = (t.data?.description)?.toString() ?: ""
        item.area_name = (t.data?.area_name)?.toString() ?: ""
        // The favorite flag falls back to false when missing; the other fields fall back to an
        // empty string as described above.
        item.isFavorite.value = (t.data?.is_favorite)?:false
        // The show-news flag and reporter type are stored as text through toString rather than as
        // their source types.
        item.isShowNews.value = (t.data?.is_show_news)?.toString() ?: ""
        item.reporterType.value = (t.data?.reporter_type)?.toString() ?: ""
        list.add(item)
        // The raw bean goes along with the converted list, and isFromCache is passed through
        // unchanged.
        notifyResultToListeners(t, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val apiService = XhnRmtApi.getService(XhnRmtKotlinApiInterface::class.java)
        // The !! throws a NullPointerException if the application instance is not set before
        // loading starts.
        val response = apiService.getReporterHomeDetail(ComposeBaseApplication.instance!!.channelName, reporter_id)
        when(response) {
            is NetworkResponse.Success -> {
                // The body comes straight from the network, so isFromCache is false.
                onData(response.body, false)
            }
            /**
             * 处理业务异常
             */
            is NetworkResponse.ApiError -> {
                // For a business error, the failure message is the string form of the error body.
                loadFail(response.body.toString())
            }
            /**
             * 处理内部异常
             */
            is NetworkResponse.UnknownError -> {
                loadFail(response.error.message)
            }
            /**
             * 处理网络异常
             */
            is NetworkResponse.NetworkError -> {
                loadFail(response.error.message)
            }
        }
    }
}
