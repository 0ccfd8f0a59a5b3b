/*
 * Holds Compose state for a live home screen: three list holders (notice, live, review), the
 * refresh and load-more flags and a view status. refresh and loadNextPage set their flag and ask a
 * LiveHomeComposeModel to load. That model reports back through onLoadFinish or onLoadFail, which
 * copy results into the holders, choose the view status and clear both flags. The refreshing flag
 * stays set for at least one second after the last refresh call.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.model

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import cn.com.elrotor.composebase.mvvm.composablemodel.ViewStatus
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.home.LiveHomeViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeViewModel
import cn.com.elrotor.mobile.xhnmedia.live.views.review.LiveReviewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.live.model.LiveHomeComposeModel

class VideoPlayerHomeComposeViewModel : ViewModel(), IBaseModelListener<List<BaseViewModel>> {

    var errorMessage = ""
    val liveViewModel = LiveViewModel()
    val reviewModel = LiveReviewModel()
    val noticeModel = LiveNoticeViewModel()

    /**
     * Backed by Compose state so that reading isLoadingMore in a composable recomposes it when the
     * flag changes.
     */
    private val loadingMore = mutableStateOf(false)
    var isLoadingMore: Boolean
        get() = loadingMore.value
        set(value) {
            loadingMore.value = value
        }

    private val refreshing = mutableStateOf(false)
    var isRefreshing: Boolean
        get() = refreshing.value
        set(value) {
            refreshing.value = value
        }

    /**
     * Starts as LOADING and keeps that value until the first callback sets an error, empty or
     * content status.
     */
    var viewStatus = mutableStateOf(ViewStatus.LOADING)
    /**
     * Receives this instance as its listener, so its results come back through onLoadFinish and
     * onLoadFail.
     */
    private val composeModel = LiveHomeComposeModel(this)
    /**
     * Set at construction, so a callback that arrives before any refresh call measures its delay
     * from creation time.
     */
    private var lastRefreshTime: Long = System.currentTimeMillis()

    fun loadNextPage() {
        isLoadingMore = true
        composeModel.loadNextPage()
    }

    fun refresh() {
        isRefreshing = true
        composeModel.refresh()
        // The timestamp is taken after the refresh request, and hideRefreshingWithDelay measures
        // from it.
        lastRefreshTime = System.currentTimeMillis()
    }

    /**
     * 刷新状态至少保持1000ms：距上次刷新不足1000ms时，延迟到满1000ms再结束刷新状态
     */
    private fun hideRefreshingWithDelay() {
        // Example: a refresh at time t and a callback at t+300 post the reset with a delay of
        // about 700 ms on the main looper, and a callback at t+1500 clears the flag at once. A gap
        // of exactly 1000 takes the posted branch with a delay near zero.
        val now = System.currentTimeMillis()
        val delayTime = 1000L
        if (now - lastRefreshTime > delayTime) {
            isRefreshing = false
        } else Handler(Looper.getMainLooper()).postDelayed({
            isRefreshing = false
        }, delayTime - (System.currentTimeMillis() - lastRefreshTime))
    }

    override fun onLoadFail(model: MvvmBaseModel<*, *>?, errorBean: VocBaseResponse?, vararg pageResult: PagingResult) {
        // The error screen appears only when all three holders are empty, so content from earlier
        // loads stays visible after a failure.
        if (noticeModel.dataList.isEmpty() && liveViewModel.dataList.isEmpty() && reviewModel.dataList.isEmpty())
            viewStatus.value = ViewStatus.REFRESH_ERROR

        // A null errorBean or a null message leaves an empty string.
        errorMessage = errorBean?.message ?: ""
        hideRefreshingWithDelay()
        isLoadingMore = false
    }

    override fun onLoadFinish(model: MvvmBaseModel<*, *>?, data: List<BaseViewModel>?, vararg pageResult: PagingResult) {
        if (!data.isNullOrEmpty()) {
            // Only the first element is read, and it is cast to LiveHomeViewModel.
            val modelResult = data[0] as LiveHomeViewModel
            // An empty section leaves the current holder untouched instead of clearing it, and the
            // same holds for the live section below.
            if (!modelResult.pre.dataList.isEmpty()) {
                noticeModel.total = modelResult.pre.total
                noticeModel.dataList.clear()
                noticeModel.dataList.addAll(modelResult.pre.dataList)
                noticeModel.module_id = modelResult.pre.module_id
            }
            if (!modelResult.ing.dataList.isEmpty()) {
                liveViewModel.total = modelResult.ing.total
                liveViewModel.dataList.clear()
                liveViewModel.dataList.addAll(modelResult.ing.dataList)
                liveViewModel.module_id = modelResult.ing.module_id
            }
            if (!modelResult.off.dataList.isEmpty()) {
                // isRefresh replaces the review list, and any other result appends to it as the
                // next page.
                if (modelResult.off.isRefresh) {
                    reviewModel.dataList.clear()
                    reviewModel.dataList.addAll(modelResult.off.dataList)
                } else
                    reviewModel.dataList.addAll(modelResult.off.dataList)
            }
            // The status is judged from the merged holders, so an empty response after earlier
            // content still shows that content.
            if (noticeModel.dataList.isEmpty() && liveViewModel.dataList.isEmpty() && reviewModel.dataList.isEmpty())
                viewStatus.value = ViewStatus.EMPTY
            else
                viewStatus.value = ViewStatus.SHOW_CONTENT
        }
        // Both flags are cleared even when data is null or empty.
        hideRefreshingWithDelay()
        isLoadingMore = false
    }
}
