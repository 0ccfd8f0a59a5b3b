/*
 * Mutable holder for one event's name, picture and URL, each defaulting to an empty string.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.viewmodel

import cn.com.elrotor.mobile.common.utils.NotProguard

/**
 * 活动卡片中的一条活动（由回答内容的 JSON 数组解析）
 */
@NotProguard
class AiChatEventsViewModel {
    var name: String = ""
    var pic: String = ""
    var url: String = ""
}
