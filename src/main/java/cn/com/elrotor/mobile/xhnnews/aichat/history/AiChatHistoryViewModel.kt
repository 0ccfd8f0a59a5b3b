/*
 * Holds the display fields of one history entry, which AiChatHistoryPageModel.onData fills from
 * the server record.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.history

import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * AI 对话历史 item viewmodel
 */
class AiChatHistoryViewModel : BaseViewModel() {
    var question: String = ""
    var summary: String = ""
    var reply: String = ""
    var timestamp: Long = 0
}
