/*
 * Loads one page of a reporter's news portfolio and converts each news entry to a view model
 * through XhnRmtNewsListConverterUtil. loadData requests by channel name, reporter id and the base
 * model's currentPage. A success flows into onData, and failures go to loadFail. The bean type is
 * nullable, so a null body still reaches listeners, along with an empty list.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.model

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface

import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

class ReporterPortfolioModel(private val reporter_id: String,
                             private val iBaseModelListener: IBaseModelListener<List<BaseViewModel?>?>) : MvvmBaseModel<XhnRmtNewsListBean?, List<BaseViewModel?>?>(true, null, null, iBaseModelListener = iBaseModelListener) {
    override fun onData(t: XhnRmtNewsListBean?, isFromCache: Boolean) {
        val list = mutableListOf<BaseViewModel>()
        // A null bean, null data or null inner list all give an empty loop.
        for (item in t?.data?.data ?: listOf()) {
            // A null title is passed to the converter as an empty string.
            val newsModel = XhnRmtNewsListConverterUtil.createViewModel(item, item.title ?: "")
            // The safe call skips createRouter when no view model was made. Null view models are
            // dropped, so five entries with one null give four items.
            newsModel?.router = XhnRmtNewsListConverterUtil.createRouter(item)
            if (newsModel != null) {
                list.add(newsModel)
            }
        }
        // The bean passed here may be null.
        notifyResultToListeners(t, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val apiService = XhnRmtApi.getService(XhnRmtKotlinApiInterface::class.java)
        // The page is sent as text from the base model's currentPage. Throws if the application
        // instance is not set yet.
        val response = apiService.getReporterPortfolio(ComposeBaseApplication.instance!!.channelName, reporter_id, "$currentPage")
        when(response) {
            is NetworkResponse.Success -> {
                // The body comes straight from the network, so isFromCache is false.
                onData(response.body, false)
            }
            /**
             * 处理业务异常
             */
            is NetworkResponse.ApiError -> {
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
