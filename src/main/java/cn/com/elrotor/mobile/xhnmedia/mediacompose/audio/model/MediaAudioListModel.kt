/*
 * Loads the audio home page for the current page number and turns the response into a flat list of
 * view models for its listener. loadData passes a successful response to onData and failures to
 * loadFail. On the first page only, onData builds the AI broadcast, 24-hour and newspaper entries
 * in that order. On every page it then appends one AudioChannelViewModel per channel and hands the
 * list to notifyResultToListeners.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.model

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnmedia.mediacompose.api.MediaApiInterface
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.Audio24HViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.AudioChannelViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.AudioNewsPaperViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.MediaAudioDataBean

/**
 * MediaAudioComposeModel passes itself as this listener.
 */
class MediaAudioListModel(iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<MediaAudioDataBean, List<BaseViewModel>>(
        true,
        "",
        null,
        iBaseModelListener = iBaseModelListener
    ) {

    override fun onData(t: MediaAudioDataBean, isFromCache: Boolean) {
        val result = mutableListOf<BaseViewModel>()
        // A missing top section simply adds nothing, and later pages contribute channels only.
        if (isFirstPage) {

            // AI直播
            t.data?.top?.let { aiLive ->
                AiBroadcastViewModel().apply {
                    type = aiLive.type
                    id = aiLive.id.toString()
                    pic = aiLive.pic
                    title = aiLive.title
                    content = aiLive.content
                    audioUrl = aiLive.audioUrl
                    url = aiLive.url
                    // A missing publish date becomes 0 rather than null.
                    timestamp = aiLive.publishDate ?: 0
                    result.add(this)
                }
            }

            // 24小时电台
            t.data?.hour24?.takeIf { it.isNotEmpty() }?.let { hours ->
                Audio24HViewModel().apply {
                    // An empty or missing list adds no 24-hour entry; otherwise each item becomes
                    // an AiBroadcastViewModel inside the single container, with tid as its id and
                    // no timestamp set.
                    hours.forEach { item ->
                        AiBroadcastViewModel().apply {
                            type = item.type
                            id = item.tid
                            pic = item.pic
                            title = item.title
                            content = item.content
                            audioUrl = item.audioUrl
                            url = item.url
                            data.add(this)
                        }
                    }
                    result.add(this)
                }
            }

            // 电子报
            t.data?.newspaper?.let { newspaper ->
                AudioNewsPaperViewModel().apply {
                    date = newspaper.date
                    // Only type, title, content and url are copied from each newspaper item, and
                    // the container is added even when its item list is empty.
                    newspaper.data.forEach { item ->
                        AiBroadcastViewModel().apply {
                            type = item.type
                            title = item.title
                            content = item.content
                            url = item.url
                            data.add(this)
                        }
                    }
                    result.add(this)
                }
            }
        }

        //频道列表
        t.data?.data?.takeIf { !it.isNullOrEmpty() }?.let { channels ->
            channels.forEach { data ->
                AudioChannelViewModel().apply {
                    // Most fields are stored as text through toString, while lastTime is converted
                    // with toLong; channel order follows the response.
                    id = data.id.toString()
                    type = data.type.toString()
                    name = data.name
                    intro = data.intro
                    orders = data.orders.toString()
                    status = data.status.toString()
                    classId = data.classId.toString()
                    voiceType = data.voiceType
                    voiceText = data.voiceText
                    className = data.className
                    pictureUrl = data.pictureUrl
                    total = data.total.toString()
                    lastTime = data.lastTime.toLong()
                    result.add(this)
                }
            }
        }

        // An empty result list is still passed on, and from loadData isFromCache is always false.
        notifyResultToListeners(t, result, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        // Only the throwable's message text is forwarded.
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // currentPage is sent as a string, so the paging state kept by the base class decides
        // which page is fetched.
        val response = XhnRmtApi
            .createService(MediaApiInterface::class.java)
            .getVoiceMain(currentPage.toString())
        // Every failure branch goes to loadFail, which is expected to reach the listener's
        // onLoadFail; ApiError passes the body's text as the message.
        when (response) {
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.UnknownError -> loadFail(response.error.message)
            is NetworkResponse.NetworkError -> loadFail(response.error.message)
            is NetworkResponse.ApiError -> loadFail(response.body.toString())
        }
    }
}
