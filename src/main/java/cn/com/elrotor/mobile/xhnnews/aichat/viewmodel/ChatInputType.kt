/*
 * Two input modes; toggle returns the other one, so TEXT gives SPEAK.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.viewmodel

/**
 * 输入方式：文字输入 / 按住说话
 */
enum class ChatInputType {
    TEXT,
    SPEAK;

    /** 切换到另一种输入方式 */
    fun toggle(): ChatInputType = if (this == TEXT) SPEAK else TEXT
}
