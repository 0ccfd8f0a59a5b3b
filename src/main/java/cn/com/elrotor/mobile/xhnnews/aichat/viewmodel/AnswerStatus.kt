/*
 * Five states of one answer, declared from INIT to FAILED.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.viewmodel

/**
 * AI 回答状态：初始（尚无内容）、思考中、回答中、已完成、失败
 */
enum class AnswerStatus {
    INIT,
    THINKING,
    ANSWERING,
    COMPLETED,
    FAILED
}
