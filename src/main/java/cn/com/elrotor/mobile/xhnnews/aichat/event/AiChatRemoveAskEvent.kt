package cn.com.elrotor.mobile.xhnnews.aichat.event

import cn.com.elrotor.mobile.xhnnews.aichat.history.AiChatHistoryViewModel

/**
 * AIChat 删除一条历史提问
 */
class AiChatRemoveAskEvent(val askId: AiChatHistoryViewModel)
