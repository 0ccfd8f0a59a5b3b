/*
 * Callback contract for a server-sent event stream: an implementer receives the open, each event,
 * the close and any failure, each with the EventSource concerned.
 */
package cn.com.elrotor.mobile.xhnnews.detail.aidialog.api

import okhttp3.Response
import okhttp3.sse.EventSource

interface ISSECallBack {
    // 连接关闭时调用
    fun onClosed(eventSource: EventSource)

    // 连接打开时调用
    fun onOpen(eventSource: EventSource, response: Response)

    // 接收到服务器发送的事件时调用
    fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    )

    // 连接发生错误时调用
    fun onFailure(
        eventSource: EventSource,
        t: Throwable?,
        response: Response?
    )
}
