/*
 * Holds one broadcast item: its type, image, id, title, text content, audio link and page url,
 * plus a timestamp and a playIndex. The two secondary constructors fill different subsets of these
 * fields, one taking id and content and the other taking audioUrl, and both turn a null pic into
 * an empty string. Equality and hashing cover the seven content fields but leave out timestamp and
 * playIndex, so changing those two does not change whether two items are equal.
 */
package cn.com.elrotor.mobile.common.services

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class AiBroadcastViewModel : BaseViewModel {
    var type = 0
    var pic: String = ""
    var id: String = ""
    var title: String = ""
    var content: String = ""
    var audioUrl: String = ""
    var url: String = ""

    var timestamp: Long = 0

    var playIndex = 0


    constructor() : super()
    constructor(type: Int, id: String, pic: String?, title: String, content: String, url: String = "") : this() {
        this.type = type
        this.pic = pic ?: ""
        this.id = id
        this.title = title
        this.content = content
        this.url = url
    }

    constructor(type: Int, pic: String?, title: String, audioUrl: String, url: String = "") : this() {
        this.type = type
        this.pic = pic ?: ""
        this.title = title
        this.audioUrl = audioUrl
        this.url = url
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AiBroadcastViewModel
        return type == other.type &&
                id == other.id &&
                pic == other.pic &&
                title == other.title &&
                content == other.content &&
                audioUrl == other.audioUrl &&
                url == other.url
    }

    /**
     * Folds the fields in the same order that equals compares them, multiplying by 31 at each
     * step, so equal items always hash alike.
     */
    override fun hashCode(): Int {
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
