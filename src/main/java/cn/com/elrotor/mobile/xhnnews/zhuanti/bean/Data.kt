/*
 * Moshi model for one topic page: strings and lists decode to null and the two style codes to 0
 * when their keys are missing.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean

import cn.com.elrotor.mobile.common.api.zimeitihao.Video
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.xhnrmt.XhnRmtZhuantiTag
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use a generated adapter, DataJsonAdapter, instead of reflection; the
 * defaults below are what that adapter falls back on.
 */
@JsonClass(generateAdapter = true)
data class Data(
        @Json(name = "id") val id: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "picurl") val picurl: String? = null,
        @Json(name = "descriptions") val descriptions: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "tag") val tag: List<XhnRmtZhuantiTag?>? = null,
        @Json(name = "data") val data: List<XhnCloudZhuantiData?>? = null,
        @Json(name = "video") val video: Video? = null,
        @Json(name = "lanmustyle") val lanmustyle: Int = 0,
        @Json(name = "headType") val headType: Int = 0,
        @Json(name = "share_img") val share_img: String? = null,
        @Json(name = "share_desc") val share_desc: String? = null//分享描述
)
