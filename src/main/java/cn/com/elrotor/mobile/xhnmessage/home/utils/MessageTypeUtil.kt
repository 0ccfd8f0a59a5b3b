package cn.com.elrotor.mobile.xhnmessage.home.utils

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.basicdata.message.UnReadNumInstance

/**
 * 标记消息已读，成功后刷新未读数。
 */
object MessageTypeUtil {

    private val listener = object : IBaseModelListener<VocBaseResponse> {
        override fun onLoadFinish(model: MvvmBaseModel<*, *>?, data: VocBaseResponse?, vararg pagingResult: PagingResult?) {
            UnReadNumInstance.getInstance().refresh()
        }

        override fun onLoadFail(model: MvvmBaseModel<*, *>?, data: VocBaseResponse?, vararg pagingResult: PagingResult?) {
        }
    }

    /** 把某一消息类型的消息全部标为已读 */
    @JvmStatic
    fun markAsRead(messageTypeId: String?) {
        UpdateMessageTypeReadStatusModel(listener).markReadByType(messageTypeId)
    }
}
