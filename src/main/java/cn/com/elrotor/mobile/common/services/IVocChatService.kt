package cn.com.elrotor.mobile.common.services

/** AI 问答 (the action bar's VocChat icon; implemented by xhnnews aichat VocChatService). */
interface IVocChatService {
    fun openVocChat()
}
