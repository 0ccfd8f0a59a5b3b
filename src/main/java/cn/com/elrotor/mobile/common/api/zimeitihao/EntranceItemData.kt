/*
 * Holds one entrance entry as eight nullable, mutable string properties that
 * EntranceItemDataJsonAdapter reads from and writes to JSON under the keys given in each Json
 * annotation.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each getter is renamed for Java callers, such as getUrlAlias, and a property left out at
 * construction defaults to an empty string, not null.
 */
@JsonClass(generateAdapter = true)
data class EntranceItemData(
    @get:JvmName("getUrlAlias")
    @Json(name = "url")
    var url: String? = "",

    @get:JvmName("getTypeAlias")
    @Json(name = "type")
    var type: String? = "",

    @get:JvmName("getTitleAlias")
    @Json(name = "title")
    var title: String? = "",

    @get:JvmName("getImgUrlAlias")
    @Json(name = "img_url")
    var imgUrl: String? = "",

    @get:JvmName("getNewsTypeAlias")
    @Json(name = "news_type")
    var newsType: String? = "",

    @get:JvmName("getServiceIdAlias")
    @Json(name = "service_id")
    var serviceId: String? = "",

    @get:JvmName("getSchemeAlias")
    @Json(name = "scheme")
    var scheme: String? = "",

    @get:JvmName("getPictureUrlAlias")
    @Json(name = "picture_url")
    var pictureUrl: String? = "",
)
