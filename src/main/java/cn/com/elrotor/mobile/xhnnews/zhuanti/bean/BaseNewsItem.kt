/*
 * Holds one news entry as read from JSON, with each property bound to the key named in its Json
 * annotation; an entry may nest further entries in data. Moshi's generated adapter can fill it,
 * and so can Gson through @Expose, while Serializable lets Java serialization write it out.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.mobile.common.utils.NotProguard
import com.google.gson.annotations.Expose
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property has a default, so keys missing from the JSON leave the values below in place:
 * most strings default to an empty string, a few to null, and numbers to 0.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
@NotProguard
class BaseNewsItem : Serializable {
    @Expose
    @Json(name = "data")
    var data: List<BaseNewsItem>? = null

    @Expose
    @Json(name = "flag")
    var flag = 0

    @Expose
    @Json(name = "from")
    var from = 0

    @Expose
    @Json(name = "ClassIcon")
    var ClassIcon: String? = null

    @Expose
    @Json(name = "tnum")
    var tnum: Int? = null

    @Expose
    @Json(name = "tid")
    var tId: String? = ""

    @Expose
    @Json(name = "ID")
    var iD: String? = ""

    @Expose
    @Json(name = "IsDirect")
    var isDirect: String? = ""

    @Expose
    @Json(name = "Statusdirect")
    var statusdirect: String? = ""

    @Expose
    @Json(name = "DID")
    var dID: String? = ""

    @Expose
    @Json(name = "ClassID")
    var classID: String? = ""

    @Expose
    @Json(name = "title")
    var title: String? = ""

    @Expose
    @Json(name = "editor_text")
    var editor_text: String? = ""

    @Expose
    @Json(name = "ClassCn")
    var classCn: String? = ""

    @Expose
    @Json(name = "absContent")
    var absContent: String? = ""

    @Expose
    @Json(name = "IsPic")
    var isPicture: String? = ""

    @Expose
    @Json(name = "pic")
    var pic: String? = ""

    @Expose
    @Json(name = "ypic")
    var ypic: String? = ""

    @Expose
    @Json(name = "IsAtlas")
    var isAtlas: String? = ""

    @Expose
    @Json(name = "Url")
    var url: String? = ""

    @Expose
    @Json(name = "show")
    var show: String? = ""

    @Expose
    @Json(name = "BigPic")
    var bigPic = ""

    @Expose
    @Json(name = "Checker")
    var checker: String? = null

    @Expose
    @Json(name = "replynumber")
    var replynumber: String? = ""

    @Expose
    @Json(name = "uiimg")
    var uiimg: String? = null

    // 是否大字报图
    @Expose
    @Json(name = "IsBigPic")
    var isBigPic = 0

    @Expose
    @Json(name = "uitype")
    var uitype = 0

    @Expose
    @Json(name = "reply")
    var reply = 0

    @Expose
    @Json(name = "isreply")
    var isreply = 0

    @Expose
    @Json(name = "support")
    var support: String? = null

    @Expose
    @Json(name = "issupport")
    var issupport = 0

    @Expose
    @Json(name = "showchannelname")
    var showchannelname = 0

    @Expose
    @Json(name = "biaoqian")
    var biaoqian: String? = ""

    @Expose
    @Json(name = "source")
    var source: String? = ""

    @Expose
    @Json(name = "title_tag")
    var title_tag: String? = null

    @Expose
    @Json(name = "title_tag_color")
    var title_tag_color: String? = null

    @Expose
    @Json(name = "title_tag_bgcolor")
    var title_tag_bgcolor: List<String>? = null

    @Expose
    @Json(name = "location")
    var location: String? = null

    @Expose
    @Json(name = "pushtime")
    var pushtime: Long = 0

    @Expose
    @Json(name = "publishTime")
    var publishTime: Long = 0

    @Expose
    @Json(name = "zt")
    var zt = 0
}
