/*
 * One section of a topic page: ID, Tag and Cnt strings plus a BaseNewsItem list, each mapped from
 * the key in its @Json name.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class XhnCloudZhuantiData {
    @Json(name = "ID")
    var ID: String? = null

    @Json(name = "Tag")
    var tag: String? = null

    @Json(name = "Cnt")
    var cnt: String? = null

    @Json(name = "data")
    var data: List<BaseNewsItem>? = null

}
