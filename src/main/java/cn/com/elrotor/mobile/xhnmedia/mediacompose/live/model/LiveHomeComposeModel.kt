/*
 * Builds the live home page for one module. loadData asks LiveApiInterface for the current page
 * and subscribes a BaseObserver to the request. onData turns each VideoLiveHomeBean into a
 * one-element list holding a LiveHomeViewModel with upcoming, live and replay sections. Upcoming
 * and live sections are read only on the first page, while replay items are read on every page.
 * Errors go to loadFail, and results go out through notifyResultToListeners to the listener given
 * in the constructor.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live.model

import android.text.TextUtils
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnmedia.live.api.LiveApiInterface
import cn.com.elrotor.mobile.xhnmedia.live.bean.VideoLiveHomeBean
import cn.com.elrotor.mobile.xhnmedia.live.views.home.LiveHomeViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.review.LiveReviewModel

class LiveHomeComposeModel(
    iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    private val module_id: String = ""
) : MvvmBaseModel<VideoLiveHomeBean, List<BaseViewModel>>(
    true,
    "",
    null,
    iBaseModelListener = iBaseModelListener
) {

    override fun onData(t: VideoLiveHomeBean, isFromCache: Boolean) {
        val viewModelList = ArrayList<BaseViewModel>()
        val viewModel = LiveHomeViewModel()

        // Upcoming (pre) and live (ing) lists are taken only from the first page; later pages add
        // only replay items, so their pre and ing stay at LiveHomeViewModel's defaults.
        if (isFirstPage) {
            if (t.data.pre?.data != null && t.data.pre!!.data.size > 0) {
                val preViewModel = LiveNoticeViewModel()
                // 先清空再添加数据
                preViewModel.dataList.clear()
                preViewModel.total = t.data.pre!!.total
                preViewModel.dataList.addAll(t.data.pre!!.data)
                preViewModel.module_id = module_id
                viewModel.pre = preViewModel
            }
            if (t.data.ing?.data != null && t.data.ing!!.data.size > 0) {
                val ingViewModel = LiveViewModel()
                ingViewModel.dataList.clear()
                ingViewModel.total = t.data.ing!!.total
                ingViewModel.dataList.addAll(t.data.ing!!.data)
                ingViewModel.module_id = module_id
                viewModel.ing = ingViewModel
            }
        }

        // Replay items are read on every page; a null or empty off list leaves viewModel.off at
        // its default, which still gets isRefresh set below.
        if (t.data.off?.data != null && t.data.off!!.data.size > 0) {
            var offViewModel = LiveReviewModel()
            offViewModel.isRefresh = isFirstPage
            offViewModel.dataList.addAll(t.data.off!!.data)
            viewModel.off = offViewModel
        }
        // Set on every first page, also when it has no replay items, so a refresh replaces all
        // three sections.
        viewModel.off.isRefresh = isFirstPage
        // The listener always gets exactly one element, which the receiver casts back to
        // LiveHomeViewModel.
        viewModelList.add(viewModel)
        notifyResultToListeners(t, viewModelList, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val params = HashMap<String, String>()
        params["page"] = currentPage.toString()
        // With the default empty module_id, the request carries only the page number.
        if (!TextUtils.isEmpty(module_id)) {
            // 如果module_id不为空，那就需要 from = rmt
            params["from"] = "rmt"
            params["module_id"] = module_id
        }

        XhnRmtApi.createService4(LiveApiInterface::class.java)
            .getLiveHome(params)
            .subscribe(BaseObserver(this, this))
    }
}
