package cn.com.elrotor.mobile.xhnnews.aichat.event

/**
 * AIChat 删除全部会话
 */
class AiChatRemoveAllAskEvent
