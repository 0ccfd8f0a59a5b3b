package cn.com.elrotor.mobile.xhnmessage.home

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.google.gson.annotations.SerializedName

/**
 * 消息类型列表：每种类型的名称、图标、未读数与最新一条消息。
 */
class MessageTypeListBean : VocBaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("list")
        var list: List<MessageType> = emptyList()
    }

    class MessageType {
        @SerializedName("messageTypeId")
        var messageTypeId: String? = null

        @SerializedName("messageTypeName")
        var messageTypeName: String? = null

        @SerializedName("icon")
        var icon: String? = null

        @SerializedName("countNum")
        var countNum: Int = 0

        @SerializedName("lastMessageTitle")
        var lastMessageTitle: String? = null

        @SerializedName("lastMessageTime")
        var lastMessageTime: Long = 0
    }
}
