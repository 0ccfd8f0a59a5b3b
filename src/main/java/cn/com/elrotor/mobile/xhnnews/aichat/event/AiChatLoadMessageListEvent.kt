package cn.com.elrotor.mobile.xhnnews.aichat.event

import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AiChatMessageViewModel

/**
 * AIChat 载入一条历史会话的全部消息
 */
class AiChatLoadMessageListEvent(val sessionId: String, val messages: List<AiChatMessageViewModel>)
