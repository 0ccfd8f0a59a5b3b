package cn.com.elrotor.mobile.xhnmessage.sysmessage

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.IMessageService
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi
import cn.com.elrotor.mobile.xhnmessage.api.MessageApiInterface
import cn.com.elrotor.mobile.xhnmessage.sysmessage.itemview.SYSMessageViewModel

/**
 * 系统消息列表 MVVM Model（消息类型 5），分页。
 */
class SYSMessageListModel(val listener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<SYSMessageListBean, List<BaseViewModel>>(true, iBaseModelListener = listener) {

    override fun onData(t: SYSMessageListBean, isFromCache: Boolean) {
        val viewModels = arrayListOf<BaseViewModel>()
        t.data?.forEach { message ->
            viewModels.add(SYSMessageViewModel().apply {
                flag = message.flag
                messagePic = message.messagePic
                messageContent = message.messageContent
                messageId = message.messageId
                messageTypeId = message.messageTypeId
                messageTypeName = message.messageTypeName
                tagTypeId = message.tagTypeId
                jumpUrl = message.jumpUrl
                title = message.title
                appParam = message.appParam
                createTime = message.createTime?.let { DateUtil.formatListTime(it.toLong()) } ?: ""
            })
        }
        notifyResultToListeners(t, viewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        TuiGuangApi.createService3(MessageApiInterface::class.java).getSysMessageList(
            version = "v2",
            channelName = ComposeBaseApplication.instance!!.channelName,
            oauthToken = SharedPreferencesTools.getUserInfo("oauth_token"),
            messageTypeId = IMessageService.MESSAGE_TYPE_5,
            page = currentPage.toString()
        ).subscribe(BaseObserver(listener = this, model = this))
    }
}
