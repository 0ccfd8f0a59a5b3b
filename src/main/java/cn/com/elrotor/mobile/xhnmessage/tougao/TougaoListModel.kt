package cn.com.elrotor.mobile.xhnmessage.tougao

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi
import cn.com.elrotor.mobile.xhnmessage.api.MessageApiInterface
import cn.com.elrotor.mobile.xhnmessage.tougao.itemview.TougaoViewModel

/**
 * 某一消息类型（投稿等）的消息列表 MVVM Model，分页。
 */
class TougaoListModel(val listener: IBaseModelListener<List<BaseViewModel>>, val messageTypeId: String?) :
    MvvmBaseModel<TougaoListBean, List<BaseViewModel>>(true, iBaseModelListener = listener) {

    override fun onData(t: TougaoListBean, isFromCache: Boolean) {
        val viewModels = arrayListOf<BaseViewModel>()
        t.data?.forEach { message ->
            viewModels.add(TougaoViewModel().apply {
                appParam = message.appParam
                messageTypeId = message.messageTypeId
                createTime = message.createTime?.let { DateUtil.formatListTime(it.toLong()) } ?: ""
                jumpUrl = message.jumpUrl
                status = message.status
                title = message.title
                messageContent = message.messageContent
                messagePic = message.messagePic
                messageId = message.messageId
                tagTypeId = message.tagTypeId
                messageTypeName = message.messageTypeName
                flag = message.flag
            })
        }
        notifyResultToListeners(t, viewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        TuiGuangApi.createService3(MessageApiInterface::class.java).getTougaoList(
            version = "v2",
            channelName = ComposeBaseApplication.instance!!.channelName,
            oauthToken = SharedPreferencesTools.getUserInfo("oauth_token"),
            messageTypeId = messageTypeId,
            page = currentPage.toString()
        ).subscribe(BaseObserver(listener = this, model = this))
    }
}
