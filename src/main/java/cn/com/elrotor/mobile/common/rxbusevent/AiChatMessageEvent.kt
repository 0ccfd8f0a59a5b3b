package cn.com.elrotor.mobile.common.rxbusevent

/**
 * 发给 AI 问答页的一条提问（语音识别的文字，或点选的推荐问题）
 */
class AiChatMessageEvent(val message: String)
