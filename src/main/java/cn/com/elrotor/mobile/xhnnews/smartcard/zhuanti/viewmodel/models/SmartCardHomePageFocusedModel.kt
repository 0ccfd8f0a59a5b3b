/*
 * Loads the focus page's list of card view models from two network requests and hands the result
 * to the listener passed in. loadData starts a coroutine on the IO dispatcher. For a logged-in
 * user it first requests the user's own focus list and turns each entry into a card with its news
 * items. It then requests the full focus list, whose blocks are added only on page one and only
 * when no personal cards were built, so a user with personal focus sees just those. Errors go out
 * through replyError, and the built list goes out through replySuccess only after the second
 * request succeeds.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.models

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardAllFocusBean
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardMyFocusBean
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemMediaCardViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemReporterCardViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemTopFocusPicViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemZhuanTICardViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.SmartCardMyFocusItemViewModel
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * MVVM模式请求数据的Model，请求到的数据会通过[IBaseModelListener]接口传递给ViewMode进行处理
 */
class SmartCardHomePageFocusedModel(private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) : MvvmBaseModel<SmartCardMyFocusBean, List<BaseViewModel>>(isPaging = false, cachePreferenceKey = "SmartCardHomePageFocusedModel", apkPredefinedData = null, iBaseModelListener = iBaseModelListener, isAutoLoadCacheAndLoad = true,) {
    override fun onData(t: SmartCardMyFocusBean?, isFromCache: Boolean) {

    }

    /**
     * Passes only the message text of the error on to replyError.
     */
    override fun onError(e: ResponseThrowable) {
        replyError(e.message)
    }

    override suspend fun
            loadData() {
        // The coroutine runs on GlobalScope, so loadData returns as soon as it is launched, and
        // results reach the listener later through replySuccess or replyError. d collects the
        // cards in display order.
        GlobalScope.launch(Dispatchers.IO) {
            val d = mutableListOf<BaseViewModel>()

            // 已登录时先请求我的关注
            if (SharedPreferencesTools.isLogin()) {
                // Each async block is awaited at once, so the personal request finishes before the
                // full-list request starts, and the two never overlap.
                val myFocusedResult = async {
                    XhnRmtApi.getService(XhnRmtKotlinApiInterface::class.java).getMyFocusList(
                        ComposeBaseApplication.instance!!.appId
                    )
                }
                myFocusedResult.await().run {
                    when (this) {
                        is NetworkResponse.Success -> {
                            d.addAll(this@SmartCardHomePageFocusedModel.buildMyFocusItems(body))
                        }

                        // API 返回错误信息，具体错误类型由后端定义
                        is NetworkResponse.ApiError -> {
                            // A failure here reports the error but does not stop the coroutine:
                            // the full-list request still runs, and with d still empty its blocks
                            // can fill the list.
                            replyError(body?.toString())
                        }

                        // 网络问题，如连接超时，无法连接等
                        is NetworkResponse.NetworkError ->  {
                            replyError(error?.toString())
                        }

                        // 代码运行时发生未知错误，如数组访问越界
                        is NetworkResponse.UnknownError -> {
                            replyError(error?.message)
                        }
                    }
                }
            }

            // This request runs for every user, logged in or not, since the recommendation blocks
            // depend on its result.
            val allResult = async {
                XhnRmtApi.getService(XhnRmtKotlinApiInterface::class.java).getAllFocusList(
                    ComposeBaseApplication.instance!!.appId,
                )
            }
            allResult.await().run {
                when (this) {
                    is NetworkResponse.Success -> {
                        // 仅在第一页且没有我的关注时展示所有关注
                        if (currentPage == 1 && d.isEmpty()) {
                            // For example, a logged-in user with two personal focus entries gets
                            // only those two cards on page one, and the full-list body is ignored.
                            d.addAll(this@SmartCardHomePageFocusedModel.buildAllFocusItems(body))
                        }
                    }

                    // API 返回错误信息，具体错误类型由后端定义
                    is NetworkResponse.ApiError -> {
                        replyError(body?.toString())
                        // Returning from launch skips replySuccess, so personal cards already in d
                        // are discarded and the listener gets only the error.
                        return@launch
                    }

                    // 网络问题，如连接超时，无法连接等
                    is NetworkResponse.NetworkError ->  {
                        replyError(error?.toString())
                        return@launch
                    }

                    // 代码运行时发生未知错误，如数组访问越界
                    is NetworkResponse.UnknownError -> {
                        replyError(error?.message)
                        return@launch
                    }
                }
            }

            // Reached only when the all-focus request succeeded: after a failed my-focus request the
            // listener receives its error and then the recommendation blocks. Not marked as from
            // cache.
            replySuccess(null, d, false)
        }
    }

    /**
     * 所有关注
     */
    private fun buildAllFocusItems(t: SmartCardAllFocusBean?): MutableList<BaseViewModel> {
        // The top carousel entry is always added first, even when t or its data is null, so the
        // result is never empty.
        val data = mutableListOf<BaseViewModel>()

        // 置顶轮播大图
        val itemTopFocusPicViewModel = ItemTopFocusPicViewModel()
        data.add(itemTopFocusPicViewModel)

        // Blocks follow a fixed order of topics, media, then reporters, and each appears only when
        // its list is non-empty. With two topics, no media and one reporter, the result is the
        // carousel, a topic card and a reporter card.
        if (t?.data?.topicList?.isNotEmpty() == true) {
            // 专题区块
            val itemZhuanTICardViewModel = ItemZhuanTICardViewModel()
            // The isNotEmpty check above proves the list non-null, which the !! relies on.
            itemZhuanTICardViewModel.topicList.addAll(t.data?.topicList!!)
            data.add(itemZhuanTICardViewModel)
        }

        if(t?.data?.mediaList?.isNotEmpty() == true) {
            // 媒体区块
            val itemMediaCardViewModel = ItemMediaCardViewModel()
            itemMediaCardViewModel.mediaList.addAll(t.data?.mediaList!!)
            data.add(itemMediaCardViewModel)
        }

        if(t?.data?.reporterList?.isNotEmpty() == true) {
            // 记者区块
            val itemReporterCardViewModel = ItemReporterCardViewModel()
            itemReporterCardViewModel.reporterList.addAll(t.data?.reporterList!!)
            data.add(itemReporterCardViewModel)
        }

        return data
    }

    /**
     * 我的关注
     */
    private fun buildMyFocusItems(t: SmartCardMyFocusBean?): MutableList<BaseViewModel> {
        val data = mutableListOf<BaseViewModel>()

        // Builds one card per entry in dataItems. A null bean or null dataItems yields an empty
        // list, which lets loadData fall back to the full-list blocks.
        t?.dataItems?.forEach { dataItem ->
            val itemMyFocusModel = SmartCardMyFocusItemViewModel().apply {
                avatar = dataItem.avatar.toString()
                headline = dataItem.classCn.toString()
                username = dataItem.username.toString()
                uid = dataItem.sourceId.toString()
                coverImage = dataItem.id.toString()
                description = dataItem.description.toString()
                type = dataItem.moduleType.toString()
                icon = dataItem.isShowNews

                summary = dataItem.mediaName
                content = dataItem.mediaId
            }
            dataItem.news?.forEach {
                // Each news item is converted to a view model with its router attached.
                // Conversions that return null are skipped, so three news entries with one
                // unconvertible produce two items on the card.
                val vm = XhnRmtNewsListConverterUtil.createViewModel(it)?.apply {
                    router = XhnRmtNewsListConverterUtil.createRouter(it)
                }
                if (vm != null) {
                    itemMyFocusModel.items.add(vm)
                }
            }
            data.add(itemMyFocusModel)
        }

        return data
    }
}
