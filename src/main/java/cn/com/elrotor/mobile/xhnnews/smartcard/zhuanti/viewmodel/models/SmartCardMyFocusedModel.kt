/*
 * Fetches the user's followed-items smart card data and turns it into a list of view models for
 * display. loadData calls the XhnRmt API and sends a successful body to onData, while every other
 * response kind goes to loadFail. onData builds one SmartCardMyFocusItemViewModel per entry and
 * attaches child items made by XhnRmtNewsListConverterUtil. It then hands the list to handleData
 * of MvvmBaseModel, which is set up in the constructor with paging off and a cache key.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.models

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardMyFocusBean
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.SmartCardMyFocusItemViewModel
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

/**
 * 我的关注Model
 */
@StabilityInferred(parameters = 0)
class SmartCardMyFocusedModel(val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<SmartCardMyFocusBean, List<BaseViewModel>>(
        isPaging = false,
        cachePreferenceKey = "reporter_Portfolio_model",
        apkPredefinedData = null,
        iBaseModelListener = iBaseModelListener
    ) {

    /**
     * A null model or null data list gives an empty list, and that empty list still goes to
     * handleData with the given isFromCache flag.
     */
    override fun onData(model: SmartCardMyFocusBean?, isFromCache: Boolean) {
        val baseViewModels: ArrayList<BaseViewModel> = arrayListOf()
        model?.data?.forEach { data ->
            val smartCardMyFocusItemViewModel = SmartCardMyFocusItemViewModel()
            // In Kotlin, calling toString on a null value returns the text "null", so a missing
            // source field becomes that text rather than staying null.
            smartCardMyFocusItemViewModel.avatar = data.avatar.toString()
            smartCardMyFocusItemViewModel.headline = data.classCn.toString()
            smartCardMyFocusItemViewModel.username = data.username.toString()
            smartCardMyFocusItemViewModel.uid = data.sourceId.toString()
            smartCardMyFocusItemViewModel.coverImage = data.id.toString()
            smartCardMyFocusItemViewModel.description = data.description.toString()
            smartCardMyFocusItemViewModel.tag = data.moduleType.toString()
            smartCardMyFocusItemViewModel.count = data.isShowNews
            smartCardMyFocusItemViewModel.summary = data.mediaName
            smartCardMyFocusItemViewModel.content = data.mediaId
            //设置二级child
            data.news?.forEach { newsItem ->
                val itemModel = XhnRmtNewsListConverterUtil.createViewModel(newsItem)
                // The router is set only when createViewModel returned a non-null item, and the
                // next line skips null items, so an entry can hold fewer children than data.news.
                itemModel?.router = XhnRmtNewsListConverterUtil.createRouter(newsItem)
                itemModel?.let { smartCardMyFocusItemViewModel.items.add(itemModel) }
            }
            baseViewModels.add(smartCardMyFocusItemViewModel)
        }
        handleData(model, baseViewModels, isFromCache)
    }

    /**
     * Only the message of the ResponseThrowable reaches loadFail.
     */
    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val api = XhnRmtApi.create(
            XhnRmtKotlinApiInterface::class.java
        )
        // The !! throws if the application instance is not set yet, so this must run only after
        // the application has started.
        val appId = ComposeBaseApplication.instance!!.appId()
        val networkResponse =
            api.getSmartCardMyFocusedData(signKey = appId)
        // Only Success reaches onData, always with isFromCache false. ApiError reports its body as
        // a string, while NetworkError and UnknownError report their exception message.
        when (networkResponse) {
            is NetworkResponse.ApiError -> loadFail(networkResponse.body.toString())
            is NetworkResponse.NetworkError -> loadFail(networkResponse.error.message)
            is NetworkResponse.Success -> onData(networkResponse.body, false)
            is NetworkResponse.UnknownError -> loadFail(networkResponse.error.message)
        }
    }
}
