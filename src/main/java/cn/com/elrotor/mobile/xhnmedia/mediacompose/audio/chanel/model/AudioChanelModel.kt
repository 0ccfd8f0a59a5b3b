/*
 * Loads one page of a voice channel from the remote API and turns the response into a flat list of
 * view models for the listener. loadData requests the page given by currentPage for channelId,
 * then sends a success to onData and any failure to loadFail. onData puts the channel detail
 * header first, on the first page only, followed by one AiBroadcastViewModel per item, and hands
 * the list to notifyResultToListeners.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.model

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnmedia.mediacompose.api.MediaApiInterface
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.bean.AudioChannelDataBean
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.bean.AudioChannelDetailViewModel

class AudioChanelModel(
    private val channelId: String,
    iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
) : MvvmBaseModel<AudioChannelDataBean, List<BaseViewModel>>(
    true,
    "",
    null,
    false,
    iBaseModelListener,
    false
) {
    /**
     * Example: a first page with a detail and three items yields four entries with the header
     * first, while a later page with three items yields three.
     */
    override fun onData(t: AudioChannelDataBean, fromCache: Boolean) {
        kotlin.run {
            val viewModels = mutableListOf<BaseViewModel>()
            if (isFirstPage) {
                t.data?.detail?.let {
                    val detailViewModel = AudioChannelDetailViewModel().apply {
                        // Missing numbers become "0" and missing strings become empty, so the
                        // header never holds null.
                        id = (it.id ?: 0).toString()
                        name = it.name ?: ""
                        intro = it.intro ?: ""
                        count = (it.count ?: 0).toString()
                        pictureUrl = it.pictureUrl ?: ""
                    }
                    viewModels.add(detailViewModel)
                }
            }
            t.data?.data?.let { data ->
                if (data.isNotEmpty()) {
                    data.forEach {
                        val viewModel = AiBroadcastViewModel().apply {
                            type = it.type ?: 0
                            id = it.tid.toString()
                            pic = it.pic ?: ""
                            title = it.title ?: ""
                            content = it.content ?: ""
                            audioUrl = it.audioUrl ?: ""
                            url = it.url ?: ""
                            // The item's audio duration is stored in playIndex, defaulting to 0.
                            playIndex = it.audioDuration ?: 0
                            // publishTime is widened to Long, and a missing one becomes 0.
                            timestamp = (it.publishTime ?: 0).toLong()
                        }
                        viewModels.add(viewModel)
                    }
                }
            }
            notifyResultToListeners(t, viewModels, fromCache)
        }
    }

    override fun onError(e: ResponseThrowable) {
        // Failures reported through onError take the same path as failed requests in loadData.
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val response =
            XhnRmtApi.createService(MediaApiInterface::class.java)
                .getVoiceDetail(channelId, currentPage.toString())
        response.let {
            when (it) {
                is NetworkResponse.Success -> {
                    onData(it.body, false)
                }

                is NetworkResponse.ApiError -> loadFail(it.body.toString())
                is NetworkResponse.NetworkError -> loadFail(it.error.message)
                is NetworkResponse.UnknownError -> loadFail(it.error.message)
            }
        }
    }
}
