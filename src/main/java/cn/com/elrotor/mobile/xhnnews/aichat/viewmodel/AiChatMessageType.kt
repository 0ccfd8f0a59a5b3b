/*
 * Maps the server's type string to a message kind; "0" and "1" both give MarkdownText, and
 * anything else, null included, gives UNKNOWN.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.viewmodel

/**
 * 消息类型（服务端 type 字段）：0/1 文本（Markdown），2 资讯卡片，3 活动卡片；其余为当前版本不支持的类型
 */
enum class AiChatMessageType(val value: String) {
    MarkdownText("1"),
    AI_ZI_XUN("2"),
    AI_EVENT("3"),
    UNKNOWN("");

    companion object {
        fun fromValue(value: String?): AiChatMessageType = when (value) {
            "0", "1" -> MarkdownText
            "2" -> AI_ZI_XUN
            "3" -> AI_EVENT
            else -> UNKNOWN
        }
    }
}
