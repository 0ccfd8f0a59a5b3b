/*
 * Sends the AI chat history requests that fetch one session's asks and delete asks, then reports
 * each outcome to the rest of the app through RxBus events instead of return values. Each public
 * call launches its own coroutine on viewModelScope and sends the user's oauth_token read from
 * SharedPreferencesTools. On any non-Success NetworkResponse, each call shows the same toast and
 * posts no event. getAskContent turns the returned records into a flat message list through
 * convertToMessages before it posts AiChatLoadMessageListEvent, so listeners must subscribe to
 * these events to see any result.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.xhnnews.aichat.event.AiChatLoadMessageListEvent
import cn.com.elrotor.mobile.xhnnews.aichat.event.AiChatRemoveAllAskEvent
import cn.com.elrotor.mobile.xhnnews.aichat.event.AiChatRemoveAskEvent
import cn.com.elrotor.mobile.xhnnews.aichat.history.bean.AiChatAskContentData
import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AiChatMessageViewModel
import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AnswerStatus
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.detail.aidialog.api.AiApi
import kotlinx.coroutines.launch

object AiChatHistoryManager : ViewModel() {

    /**
     * The caller gets nothing back; the loaded list arrives later in AiChatLoadMessageListEvent,
     * which carries the same sessionId so a listener can tell which session the messages belong
     * to.
     */
    fun getAskContent(sessionId: String) {
        viewModelScope.launch {
            val result = AiApi.getService(XhnRmtKotlinApiInterface::class.java)
                .getAiAskContent(
                    "1",
                    SharedPreferencesTools.getUserInfo("oauth_token"),
                    sessionId
                )
            // API, network and unknown errors all fall to the else branch, so listeners receive no
            // event for that session and the user only sees the toast.
            when (result) {
                is NetworkResponse.Success -> {
                    RxBus.getInstance().post(
                        AiChatLoadMessageListEvent(
                            sessionId,
                            convertToMessages(result.body.data)
                        )
                    )
                }

                else -> MyToast.show("数据加载错误，请稍后重试")
            }
        }
    }

    // 每条记录拆成提问和回答两条消息
    private fun convertToMessages(data: List<AiChatAskContentData>?): List<AiChatMessageViewModel> =
        data.orEmpty().flatMap {
            // The ask message is marked isMine and keeps the question text in answer, the same
            // field the reply message uses; a null question becomes an empty string.
            val messageViewModelItem = AiChatMessageViewModel()
            messageViewModelItem.isMine = true
            messageViewModelItem.type.value = "1"
            messageViewModelItem.answer.value = it.question ?: ""

            val messageViewModelAnswer = AiChatMessageViewModel()
            messageViewModelAnswer.isMine = false
            messageViewModelAnswer.type.value = "1"
            messageViewModelAnswer.note.value = (it.note ?: "")
            messageViewModelAnswer.answer.value = (it.answer ?: "")
            // History answers are stored as COMPLETED. For example, 3 records yield 6 messages in
            // ask, answer, ask, answer order, and null data yields an empty list.
            messageViewModelAnswer.status.value = AnswerStatus.COMPLETED

            listOf(
                messageViewModelItem,
                messageViewModelAnswer
            )
        }

    /**
     * On success this posts AiChatRemoveAllAskEvent with no payload; the request passes an empty
     * third argument where removeAsk passes an item's reply.
     */
    fun removeAllAsk() {
        viewModelScope.launch {
            val result = AiApi.getService(XhnRmtKotlinApiInterface::class.java)
                .deleteAiAsk(
                    "1",
                    SharedPreferencesTools.getUserInfo("oauth_token"),
                    ""
                )
            when (result) {
                is NetworkResponse.Success -> {
                    RxBus.getInstance().post(
                        AiChatRemoveAllAskEvent()
                    )
                }

                else -> MyToast.show("数据加载错误，请稍后重试")
            }
        }
    }

    /**
     * The item's reply field goes to deleteAiAsk as the third argument; on success the same data
     * object is posted in AiChatRemoveAskEvent so listeners can drop that exact item.
     */
    fun removeAsk(data: AiChatHistoryViewModel) {
        viewModelScope.launch {
            val result = AiApi.getService(XhnRmtKotlinApiInterface::class.java)
                .deleteAiAsk(
                    "1",
                    SharedPreferencesTools.getUserInfo("oauth_token"),
                    data.reply
                )
            when (result) {
                is NetworkResponse.Success -> {
                    RxBus.getInstance().post(
                        AiChatRemoveAskEvent(data)
                    )
                }

                else -> MyToast.show("数据加载错误，请稍后重试")
            }
        }
    }
}
