/*
 * Holds one payload object read and written through Moshi, where each property is bound to the
 * JSON key named in its @Json annotation rather than to its Kotlin name; for example, shareImg is
 * read from "share_img". Every property has a default, so a missing key yields null, or 0 for the
 * two integers. The tag, data, banner and video fields nest lists and objects of other types.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean.xhnrmt

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.mobile.common.api.zimeitihao.Video
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class Data(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "picurl")
    val picurl: String? = null,
    @Json(name = "descriptions")
    val descriptions: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "tag")
    val tag: List<XhnRmtZhuantiTag>? = null,
    @Json(name = "data")
    val data: List<XhnRmtZhuantiData>? = null,
    @Json(name = "banner")
    val banner: List<XhnRmtNewsItem>? = null,
    @Json(name = "video")
    val video: Video? = null,
    @Json(name = "lanmustyle")
    val lanmustyle: Int = 0,
    @Json(name = "headType")
    val headType: Int = 0,
    @Json(name = "share_img")
    val shareImg: String? = null,
    @Json(name = "share_desc")
    val shareDesc: String? = null,
)
