/*
 * Holds one AI broadcast item: title and picture for the list, a link opened on tap, text for
 * speech synthesis and its audio link, plus a timestamp and playback progress. Equality and
 * hashing cover only type, id, pic, title, content, audioUrl and url, so items differing only in
 * timestamp or progress compare equal.
 */
package cn.com.elrotor.mobile.common.speech

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class AiBroadcastViewModel() : BaseViewModel() {
    var type: Int = 1
    var id: String = ""
    var pic: String = ""
    var title: String = ""// 广播标题  列表的展示
    var content: String = ""// 广播的文本，用来交给TTS合成音频
    var audioUrl: String = ""//TTS合成的音频链接
    var url: String = "" // 点击了之后跳转的地址， 列表的跳转

    // The no-arg constructor keeps type = 1; this one defaults it to -1
    constructor(
        type: Int = -1,
        id: String = "",
        pic: String? = "",
        title: String = "",
        content: String = "",
        audioUrl: String = "",
        url: String = ""
    ) : this() {
        this.id = id
        this.type = type
        // A null picture is stored as an empty string, so pic is never null.
        this.pic = pic ?: ""
        this.title = title
        this.content = content
        this.audioUrl = audioUrl
        this.url = url
    }

    var timestamp : Long = 0L
    fun getBroadcastType(): AiBroadcastType {
        // The numeric type is passed in its string form, so type 1 is looked up as "1".
        return AiBroadcastType.fromType(type.toString())
    }

    var progress: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AiBroadcastViewModel

        if (type != other.type) return false
        if (id != other.id) return false
        if (pic != other.pic) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (audioUrl != other.audioUrl) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // Built from the same seven fields that equals checks, so equal items always give equal
        // hash codes.
        var result = type
        result = 31 * result + id.hashCode()
        result = 31 * result + pic.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + audioUrl.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }
}
