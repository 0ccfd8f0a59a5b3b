/*
 * Sends a mark-as-read request in one of three modes: all messages, one message by ID, or all
 * messages of one type. Each public mark method writes the four request fields and then calls
 * refresh. loadData reads those same fields when it builds the markMessageRead call, so they are
 * shared state that must be set before the request starts. The response arrives as a
 * VocBaseResponse, which onData passes through unchanged as both the raw and the converted result.
 */
package cn.com.elrotor.mobile.xhnmessage.home.utils

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi
import cn.com.elrotor.mobile.xhnmessage.api.MessageApiInterface

/**
 * 标记已读（全部/单条/分类）Model
 * 通过 MVVM 架构，解耦网络请求与 UI 组件
 *
 * @param listener 回调监听
 */
class UpdateMessageTypeReadStatusModel(val listener: IBaseModelListener<VocBaseResponse>) :
    MvvmBaseModel<VocBaseResponse, VocBaseResponse>(
        false,
        iBaseModelListener = listener,
        isAutoLoadCacheAndLoad = false,
    ) {

    // updateType: 1-全部已读；2-单条已读；3-按分类已读（三者互斥）
    var updateType: String? = null
    // 单条已读时的消息 ID（updateType=2 时使用）
    var targetId: String? = null
    // 按分类已读时的消息类型（updateType=3 时使用）
    var messageType: String? = null
    // 第四个请求参数，目前各方法均置为 null
    var readStatus: String? = null

    /** 标记全部消息已读（updateType=1） */
    fun markAllRead() {
        // Every mark method clears the fields its mode does not use, because the values persist
        // between calls. For example, after markReadById("A"), a following markReadByType("B")
        // sends updateType 3, targetId null and messageType "B" instead of keeping "A".
        updateType = "1"
        targetId = null
        messageType = null
        readStatus = null
        refresh()
    }

    /**
     * 标记单条消息已读（updateType=2）
     * @param id 消息 ID
     */
    fun markReadById(id: String?) {
        updateType = "2"
        targetId = id
        messageType = null
        readStatus = null
        refresh()
    }

    /**
     * 按消息类型标记分类已读（updateType=3）
     * @param messageType 消息类型
     */
    fun markReadByType(messageType: String?) {
        updateType = "3"
        targetId = null
        // The this. prefix is needed because the parameter shadows the property of the same name.
        this.messageType = messageType
        readStatus = null
        refresh()
    }

    override fun onData(t: VocBaseResponse, isFromCache: Boolean) {
        notifyResultToListeners(t, t, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    /**
     * 定义网络请求
     */
    override suspend fun loadData() {
        val service =
            TuiGuangApi.createService3(MessageApiInterface::class.java)
        service.markMessageRead(
            version = "v2",
            channelName = ComposeBaseApplication.instance!!.channelName,
            oauthToken = SharedPreferencesTools.getUserInfo("oauth_token"),
            updateType = updateType,
            targetId = targetId,
            messageType = messageType,
            readStatus = readStatus,
        ).subscribe(BaseObserver(listener = this, model = this))
    }
}
