/*
 * Holds the state of the audio screen and acts as the listener of its own MediaAudioListModel:
 * refresh and loadNextPage start a load, and the list model answers through onLoadFinish or
 * onLoadFail. onLoadFinish sorts each received item into one of three single-item states or the
 * channel list, then derives viewStatus from them. Both callbacks clear loadingNextPage and end
 * the pull-to-refresh indicator through hideRefreshAfterDelay.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.model

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import cn.com.elrotor.composebase.mvvm.composablemodel.ViewStatus
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.Audio24HViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.AudioChannelViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.AudioNewsPaperViewModel

class MediaAudioComposeModel : ViewModel(), IBaseModelListener<List<BaseViewModel>> {

    var errorMessage: String = ""

    val aiBroadcast: MutableState<AiBroadcastViewModel?> = mutableStateOf(null)
    val audio24H: MutableState<Audio24HViewModel?> = mutableStateOf(null)
    val newsPaper: MutableState<AudioNewsPaperViewModel?> = mutableStateOf(null)
    /**
     * Channels are appended across pages and cleared only by refresh; as a plain list, its changes
     * are not tracked by Compose the way the MutableState fields are.
     */
    val channels: MutableList<AudioChannelViewModel> = mutableListOf()

    /**
     * 是否加载下一页中
     */
    var loadingNextPage by mutableStateOf(false)

    /**
     * 是否下拉刷新中
     */
    var refreshing by mutableStateOf(false)

    /**
     * 页面状态
     */
    var viewStatus: MutableState<ViewStatus> = mutableStateOf(ViewStatus.LOADING)

    /**
     * Built with this object as its listener, so its results come back through onLoadFinish and
     * onLoadFail below.
     */
    val listModel: MediaAudioListModel = MediaAudioListModel(this)

    /**
     * Start of the latest refresh, used to keep the refresh indicator visible for at least one
     * second.
     */
    var lastRefreshTime: Long = System.currentTimeMillis()

    /**
     * 隐藏下拉刷新
     */
    fun hideRefreshAfterDelay() {
        val elapsed = System.currentTimeMillis() - lastRefreshTime
        if (elapsed > 1000) {
            refreshing = false
        } else {
            // Example: a result arriving 300 ms after refresh posts the reset to the main thread
            // about 700 ms later; after more than 1000 ms it is reset at once.
            Handler(Looper.getMainLooper()).postDelayed(
                { refreshing = false },
                1000 - (System.currentTimeMillis() - lastRefreshTime)
            )
        }
    }

    fun loadNextPage() {
        listModel.apply {
            loadingNextPage = true
            loadNextPage()
        }
    }

    fun refresh() {
        refreshing = true
        // Cleared first because onLoadFinish appends channels; the three single-item states are
        // kept and only replaced if the new first page carries them.
        channels.clear()
        listModel.refresh()
        lastRefreshTime = System.currentTimeMillis()
    }

    override fun onLoadFail(
        model: MvvmBaseModel<*, *>?,
        errorBean: VocBaseResponse?,
        vararg pageResult: PagingResult?
    ) {
        // The error state is shown only when nothing has been loaded; with content present, the
        // old content stays and only the message is recorded.
        if (aiBroadcast.value == null &&
            audio24H.value == null &&
            newsPaper.value == null &&
            channels.isEmpty()
        ) {
            viewStatus.value = ViewStatus.REFRESH_ERROR
        }
        // Empty when no error response is given.
        errorMessage = errorBean?.message ?: ""
        hideRefreshAfterDelay()
        loadingNextPage = false
    }

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<BaseViewModel>?,
        vararg pageResult: PagingResult?
    ) {
        // Null data changes nothing before the status is computed, and items of any other type are
        // ignored.
        data?.forEach {
            when (it) {
                is AiBroadcastViewModel -> {
                    aiBroadcast.value = it
                }
                is Audio24HViewModel -> {
                    audio24H.value = it
                }
                is AudioNewsPaperViewModel -> {
                    newsPaper.value = it
                }
                is AudioChannelViewModel -> {
                    channels.add(it)
                }
            }
        }

        // EMPTY only when all four holders are still empty after merging; a page with only
        // channels yields SHOW_CONTENT.
        viewStatus.value =
            if (aiBroadcast.value == null &&
                audio24H.value == null &&
                newsPaper.value == null &&
                channels.isEmpty()
            ) {
                ViewStatus.EMPTY
            } else {
                ViewStatus.SHOW_CONTENT
            }
        hideRefreshAfterDelay()
        loadingNextPage = false
    }
}
