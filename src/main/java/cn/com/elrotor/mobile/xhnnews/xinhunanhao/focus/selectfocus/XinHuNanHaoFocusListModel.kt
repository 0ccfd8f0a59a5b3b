/*
 * Fetches a page of self-media accounts and turns each entry into a recommend-item view model for
 * a list screen. loadData chooses one of three requests from type and the channel-nine flag. A
 * success goes to onData, and every failure kind goes to loadFail. onData maps the bean through
 * buildItems and passes both the raw bean and the built list to notifyResultToListeners. Paging
 * relies on the base class's currentPage.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.selectfocus

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XinHuNanHaoFocusListBean
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel

/**
 * needPage defaults to false on channel nine, so those lists load without a page number unless the
 * caller overrides it.
 */
class XinHuNanHaoFocusListModel(
    iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    groupId: String = "",
    needPage: Boolean = !ComposeBaseApplication.isChannelNine,
    type: String = "0",
) : MvvmBaseModel<XinHuNanHaoFocusListBean, List<BaseViewModel>>(
    needPage,
    "XinHuNanHaoFocusListModel_${groupId}",
    null,
    iBaseModelListener = iBaseModelListener
) {

    /**
     * This field is mutable and is read only by the channel-nine recommendation request, so
     * changing it affects the next load. The name passed to the base class was fixed at
     * construction.
     */
    var groupId = groupId
    private val needPage = needPage
    private val type = type

    private fun buildItems(t: XinHuNanHaoFocusListBean): MutableList<BaseViewModel> {
        val videoRrecommendResultItemViewModels = mutableListOf<BaseViewModel>()
        // A null outer or inner data yields an empty list rather than an error.
        t.data?.data?.forEach {
            val viewModel = XinHuNanHaoRecommendItemViewModel()
            viewModel.accountId = it.account_id
            viewModel.describe = it.describe
            viewModel.desc = it.desc
            viewModel.accountName = it.account_name
            viewModel.avatar = it.avatar
            // A missing is_focus falls back to "0" and a missing unread falls back to 0.
            viewModel.count.value = it.is_focus ?: "0"
            viewModel.index.value = it.unread ?: 0
            videoRrecommendResultItemViewModels.add(viewModel)
        }
        return videoRrecommendResultItemViewModels
    }

    override fun onData(t: XinHuNanHaoFocusListBean?, isFromCache: Boolean) {
        val videoRrecommendResultItemViewModels = mutableListOf<BaseViewModel>()
        // A null bean still notifies listeners, with an empty list.
        if (t != null) {
            videoRrecommendResultItemViewModels.addAll(buildItems(t))
        }
        notifyResultToListeners(t, videoRrecommendResultItemViewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable?) {
        // A null throwable reaches loadFail as an empty message.
        loadFail(e?.message.orEmpty())
    }

    override suspend fun loadData() {
        val zimeitiHaoInterface = ZimeitiHaoInterfaceInstance.createInterface()
        // The !! throws if the application instance is not yet set.
        val channelName = ComposeBaseApplication.instance!!.channelName

        // Any type other than "0" loads the followed accounts; "0" loads the recommendations
        val response = if (type != "0") {
            // When needPage is false, an empty string is sent in place of the page number.
            zimeitiHaoInterface.getMyFocus(
                channelName,
                if (needPage) currentPage.toString() else ""
            )
        } else if (ComposeBaseApplication.isChannelNine) {
            zimeitiHaoInterface.getRecommendAccountList(
                channelName,
                groupId,
                if (needPage) currentPage.toString() else ""
            )
        } else {
            // This branch ignores groupId and needPage and always sends currentPage.
            zimeitiHaoInterface.getRecommendAccountList(
                channelName,
                "",
                currentPage.toString()
            )
        }

        when (response) {
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.ApiError -> loadFail(response.body?.toString())
            is NetworkResponse.NetworkError -> loadFail(response.error?.message)
            is NetworkResponse.UnknownError -> loadFail(response.error?.message)
        }
    }
}
