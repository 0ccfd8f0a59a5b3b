package cn.com.elrotor.mobile.xhnnews.aichat.event

/**
 * AIChat 新建会话
 */
class AiChatNewAskEvent
