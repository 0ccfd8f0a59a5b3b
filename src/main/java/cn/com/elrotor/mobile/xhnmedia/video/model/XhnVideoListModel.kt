/*
 * Loads recommended videos for one tid from the XhnRmt service and turns each item into a list
 * view model. loadData calls the service and sends every failure variant to loadFail and a success
 * to onData. onData converts the items, attaches their routers and hands the result to
 * notifyResultToListeners. The tid is sent exactly as it is held, so setTid has to come before a
 * load.
 */
package cn.com.elrotor.mobile.xhnmedia.video.model

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtTuiJianVideoData
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

class XhnVideoListModel(
    val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    private val isMoshi: Boolean = true,
    private val isAutoLoadCacheAndLoad: Boolean = false
) : MvvmBaseModel<XhnRmtTuiJianVideoData, List<BaseViewModel>>(true, null,
    isMoshi = isMoshi, iBaseModelListener = iBaseModelListener, isAutoLoadCacheAndLoad =  isAutoLoadCacheAndLoad){

    companion object{
        const val PREF_KEY_PREFIX = "xhn_rmt_pref_key_"
    }

    /**
     * Set only through setTid and read by loadData on every request.
     */
    private var tid: String = ""


    /**
     * Builds the list in the same order as the response.
     */
    override fun onData(data: XhnRmtTuiJianVideoData?, isFromCache: Boolean) {
        currentPage = 1000
        val baseViewModels = ArrayList<BaseViewModel>()
        data?.data?.also {

            it.forEach { item ->
                XhnRmtNewsListConverterUtil.createViewModel(item, "", isVideo = true)?.also {
                    // The router is taken from the raw item, not from the converted view model.
                    it.router =  XhnRmtNewsListConverterUtil.createRouter(item)
                    baseViewModels.add(it)
                }
            }
        }
        // Listeners are notified even when data or its list is null; they then get an empty list
        // together with the null data.
        notifyResultToListeners(data, baseViewModels, isFromCache)
    }

    fun setTid(tid: String) {
        this.tid = tid
    }

    /**
     * Failures reported by the base model end in the same loadFail path as failures from loadData.
     */
    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {

        when (val response = XhnRmtApi.createService(NewsListModuleXhnRmtApiInterface::class.javaObjectType)
            .getTuiJianVideo(tid)){
            // 错误处理
            is cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse.ApiError -> {
                // The message is the body's string form, or null when the error has no body.
                loadFail(response.body?.toString())
            }

            is cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse.NetworkError -> {
                loadFail(response.error?.message)
            }

            is cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse.UnknownError -> {
                loadFail(response.error?.message)
            }
            // 成功返回
            is cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse.Success -> {
                onData(response.body, false)
            }
        }
    }

    /**
     * Paging reloads through refresh, so this model never sends a separate next-page request.
     */
    override fun loadNextPage() {
        refresh()
    }



}
