/*
 * Compose-facing view model for a voice channel screen that drives AudioChanelModel and listens
 * for its results. refresh and loadNextPage set a busy flag and start a load. onLoadFinish or
 * onLoadFail then sorts the outcome into the header state, the items list, status and
 * errorMessage, and clears the flags. Items from each page are appended, and only refresh empties
 * the list.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.model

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
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.bean.AudioChannelDetailViewModel

class AudioChannelComposeModelV2(channelId: String) :
    ViewModel(), IBaseModelListener<List<BaseViewModel>> {
    val model: AudioChanelModel = AudioChanelModel(channelId, this)
    val detailState = mutableStateOf<AudioChannelDetailViewModel?>(null)
    /**
     * This is a plain list rather than Compose state, so adding to it does not by itself notify
     * readers.
     */
    val items = mutableListOf<AiBroadcastViewModel>()

    private val loadingMore: MutableState<Boolean> = mutableStateOf(false)  // 加载数据
    private val refreshing: MutableState<Boolean> = mutableStateOf(false)  // 刷新数据

    var isLoadingMore : Boolean
        get() = loadingMore.value
        set(value) {
            this.loadingMore.value = value
        }

    var isRefreshing : Boolean
        get() = refreshing.value
        set(value) {
            this.refreshing.value = value
        }

    var errorMessage = ""

    fun loadNextPage() {
        isLoadingMore = true
        model.loadNextPage()
    }

    var status: MutableState<ViewStatus> =
        mutableStateOf(ViewStatus.LOADING)

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<BaseViewModel>?,
        vararg pageResult: PagingResult?
    ) {
        // A detail entry replaces the header, and every broadcast entry is appended after those
        // from earlier pages.
        data?.forEach { viewModel ->
            if (viewModel is AudioChannelDetailViewModel) {
                detailState.value = viewModel
            } else if (viewModel is AiBroadcastViewModel) {
                items.add(viewModel)
            }
        }
        // Status reflects all items held so far, so a later empty page keeps SHOW_CONTENT.
        if (items.isEmpty()) {
            status.value = ViewStatus.EMPTY
        } else {
            status.value = ViewStatus.SHOW_CONTENT
        }
        stopRefreshWithDelay()
        isLoadingMore = false
    }

    /**
     * Set at construction and at each refresh, and stopRefreshWithDelay measures elapsed time from
     * it.
     */
    var lastUpdateTime: Long = System.currentTimeMillis()

    fun refresh() {
        isRefreshing = true
        // Cleared before the new first page arrives, so onLoadFinish does not append to stale
        // entries.
        items.clear()
        model.refresh()
        lastUpdateTime = System.currentTimeMillis()
    }

    // Keeps the refresh indicator visible for at least one second
    fun stopRefreshWithDelay() {
        // Example: a result 300 ms after refresh posts the reset about 700 ms later on the main
        // thread, while a result after 1500 ms resets it at once.
        val elapsedMillis =
            System.currentTimeMillis() - lastUpdateTime
        if (elapsedMillis > 1000) {
            isRefreshing = false
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                isRefreshing = false
            }, 1000 - (System.currentTimeMillis() - lastUpdateTime))
        }
    }


    override fun onLoadFail(
        model: MvvmBaseModel<*, *>?,
        errorBean: VocBaseResponse?,
        vararg pageResult: PagingResult?
    ) {
       // Existing items stay on screen after a failed page, and the error status shows only when
       // nothing has loaded.
       if(items.isEmpty()) {
           status.value = ViewStatus.REFRESH_ERROR
       }
        errorMessage = errorBean?.message ?: ""
        stopRefreshWithDelay()
        isLoadingMore = false
    }



}
