/*
 * A mutable holder for one entry of Data's tag list, read from the TagID and TagName keys.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean.xhnrmt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class XhnRmtZhuantiTag {
    @Json(name = "TagID")
    var tagID: String? = null

    @Json(name = "TagName")
    var tagName: String? = null
}
