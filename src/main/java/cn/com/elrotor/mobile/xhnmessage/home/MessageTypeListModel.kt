/*
 * Requests the message-type list for the signed-in user and hands the result to the listener given
 * at construction. loadData builds a MessageApiInterface service and subscribes a BaseObserver
 * that receives this model as both listener and model. onData passes the full bean together with
 * its data part to notifyResultToListeners, and onError forwards only the error message to
 * loadFail.
 */
package cn.com.elrotor.mobile.xhnmessage.home

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi
import cn.com.elrotor.mobile.xhnmessage.api.MessageApiInterface

/**
 * 消息类型列表 Model
 * 通过 MVVM 架构，解耦网络请求与 UI 组件
 *
 * @param listener 回调监听
 */
class MessageTypeListModel(val listener: IBaseModelListener<MessageTypeListBean.Data>) :
    MvvmBaseModel<MessageTypeListBean, MessageTypeListBean.Data>(
        false,
        "message_type_list_model",
        null,
        iBaseModelListener = listener,
        isAutoLoadCacheAndLoad = false,
    ) {

    override fun onData(t: MessageTypeListBean, isFromCache: Boolean) {
        notifyResultToListeners(t, t.data, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    /**
     * 定义网络请求.
     */
    override suspend fun loadData() {
        val service =
            TuiGuangApi.createService3(MessageApiInterface::class.java)
        // The oauth_token is read from shared preferences on every load, and instance!! throws if
        // the application instance is null.
        service.getMessageTypeList(
            version = "v2",
            channelName = ComposeBaseApplication.instance!!.channelName,
            oauthToken = SharedPreferencesTools.getUserInfo("oauth_token")
        ).subscribe(BaseObserver(listener = this, model = this))
    }
}
