package cn.com.elrotor.mobile.xhnsearch.api.beans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * publishTime is kept as a raw String, and no date parsing happens here.
 */
@JsonClass(generateAdapter = true)
data class Recommend(
    @Json(name = "pic") var pic: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "publish_time") var publishTime: String? = null,
    @Json(name = "class_name") var className: String? = null,
    @Json(name = "scheme") var scheme: String? = null,
    @Json(name = "from") var from: String? = null
)
