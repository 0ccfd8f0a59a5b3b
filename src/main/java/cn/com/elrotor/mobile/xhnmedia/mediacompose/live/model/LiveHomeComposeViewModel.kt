/*
 * Holds the live home screen state for Compose: three section models (upcoming, live, replay),
 * loading flags backed by mutableStateOf, a view status and an error message. refresh and
 * loadNextPage set their flag and drive a LiveHomeComposeModel, which reports back to this object
 * as its listener through onLoadFinish or onLoadFail. Those callbacks copy the single
 * LiveHomeViewModel into the section models, pick EMPTY, SHOW_CONTENT or REFRESH_ERROR, and clear
 * the flags. The refresh flag is cleared no sooner than one second after the last refresh started.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live.model

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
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

class LiveHomeComposeViewModel : ViewModel(), IBaseModelListener<List<BaseViewModel>> {
    val offModel = LiveReviewModel()   // 直播回顾视图ViewModel
    val preModel = LiveNoticeViewModel() // 即将播出视图ViewModel
    val ingModel = LiveViewModel()  // 直播中视图ViewModel

    // 设置加载更多
    private val loadingMore = mutableStateOf(false)
    var isLoadingMore: Boolean
        get() {
            return loadingMore.value
        }
        set(value) {
            loadingMore.value = value
        }

    // 设置刷新
    private val refreshing = mutableStateOf(false)
    var isRefreshing: Boolean
        get() {
            return refreshing.value
        }
        set(value) {
            refreshing.value = value
        }

    // View状态
    var status = mutableStateOf(ViewStatus.LOADING)

    /**
     * Built with the default empty module_id, so its requests send no from or module_id parameter.
     */
    private val model = LiveHomeComposeModel(this)

    /**
     * Starts at construction time, so a result that arrives before any refresh call is timed from
     * creation.
     */
    private var lastLoadTime = System.currentTimeMillis()

    // 加载更多的功能
    fun loadNextPage() {
        isLoadingMore = true
        model.loadNextPage()
    }

    // 刷新的功能
    fun refresh() {
        isRefreshing = true
        model.refresh()
        lastLoadTime = System.currentTimeMillis()
    }

    // 加载失败回调
    override fun onLoadFail(
        model: MvvmBaseModel<*, *>?,
        errorBean: VocBaseResponse?,
        vararg pageResult: PagingResult?
    ) {
        // The error state is set only when all three sections are empty; otherwise content already
        // shown stays and only errorMessage changes.
        if (preModel.dataList.isEmpty() && ingModel.dataList.isEmpty() && offModel.dataList.isEmpty()) {
            // 如果一个list数据都没有，设置成错误状态
            status.value = ViewStatus.REFRESH_ERROR
        }
        errorMessage = errorBean?.message ?: ""
        hideRefreshingAfterDelay()
        isLoadingMore = false
    }

    // 加载完成回调
    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<BaseViewModel>?,
        vararg pageResult: PagingResult?
    ) {
        if (!data.isNullOrEmpty()) {
            val data = data[0] as LiveHomeViewModel
            // On a first page isRefresh is true, so pre and ing are replaced even by empty lists,
            // removing stale sections; on later pages they are left as they are.
            if (!data.pre.dataList.isEmpty() || data.off.isRefresh) {
                preModel.total = data.pre.total
                preModel.dataList.clear()
                preModel.dataList.addAll(data.pre.dataList)
                preModel.module_id = data.pre.module_id
            }
            if (!data.ing.dataList.isEmpty() || data.off.isRefresh) {
                ingModel.total = data.ing.total
                ingModel.dataList.clear()
                ingModel.dataList.addAll(data.ing.dataList)
                ingModel.module_id = data.ing.module_id
            }
            if (!data.off.dataList.isEmpty() || data.off.isRefresh) {
                // A refresh replaces the replays and later pages append them: 10 items on page one
                // and 10 on page two give 20, and a refresh returning 5 then leaves 5.
                if (data.off.isRefresh) {
                    offModel.dataList.clear()
                    offModel.dataList.addAll(data.off.dataList)
                } else {
                    offModel.dataList.addAll(data.off.dataList)
                }
            }
            if (preModel.dataList.isEmpty() && ingModel.dataList.isEmpty() && offModel.dataList.isEmpty()) {
                // 如果一个list数据都没有，设置成空状态
                status.value = ViewStatus.EMPTY
            } else {
                status.value = ViewStatus.SHOW_CONTENT
            }
        }


        hideRefreshingAfterDelay()
        isLoadingMore = false
    }

    // 延迟关闭视图/消除不适的loading动画
    fun hideRefreshingAfterDelay() {
        // Example: a result 300 ms after the refresh start posts the reset 700 ms later on the
        // main thread, so the indicator shows for at least about one second.
        if (System.currentTimeMillis() - lastLoadTime > 1000) {
            isRefreshing = false
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    isRefreshing = false
                }, (1000 - (System.currentTimeMillis() - lastLoadTime))
            )
        }
    }

    // 错误提示
    var errorMessage = ""
        get() {
            return field
        }
}
