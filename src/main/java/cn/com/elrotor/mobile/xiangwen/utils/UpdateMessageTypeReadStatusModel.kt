/*
 * Marks one category of messages as read. updateMessageTypeReadStatus stores the tag type id and
 * calls refresh, and loadData posts it to markMessageRead together with the channel name and the
 * stored oauth token. The server response goes to the listeners unchanged, and failures go through
 * loadFail.
 */
package cn.com.elrotor.mobile.xiangwen.utils

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi
import cn.com.elrotor.mobile.xiangwen.api.MessageApiInterface

/**
 * 把湘问某一类消息（tag_type_id）设为已读（usergrow message/read，operate_type 3 = 按分类）
 */
class UpdateMessageTypeReadStatusModel(listener: IBaseModelListener<VocBaseResponse>) :
    MvvmBaseModel<VocBaseResponse, VocBaseResponse>(iBaseModelListener = listener, isAutoLoadCacheAndLoad = false) {
    /**
     * Null until updateMessageTypeReadStatus is called; after that it holds the last id given.
     */
    private var tagTypeId: String? = null

    fun updateMessageTypeReadStatus(messageTagId: String?) {
        tagTypeId = messageTagId
        refresh()
    }

    override suspend fun loadData() {
        // The fixed "3" operate type, with the two nulls before tagTypeId, selects the by-category
        // form. instance!! throws if the application instance is not set.
        TuiGuangApi.createService3(MessageApiInterface::class.java).markMessageRead(
            "v2", ComposeBaseApplication.instance!!.channelName, SharedPreferencesTools.getUserInfo("oauth_token"),
            "3", null, null, tagTypeId
        ).subscribe(BaseObserver(this, this))
    }

    override fun onData(netWorkData: VocBaseResponse, isEmpty: Boolean) {
        // The same response serves as both the raw data and the result; isEmpty is ignored and the
        // result is never marked as cached.
        notifyResultToListeners(netWorkData, netWorkData, false)
    }

    override fun onError(responseThrowable: ResponseThrowable) {
        loadFail(responseThrowable.message)
    }
}
