/*
 * Holds a recommended item's picture, title, publish time, class name, scheme and source as
 * nullable strings; @JvmField exposes each as a plain Java field.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recommend(
    @JvmField @Json(name = "pic") var pic: String? = null,
    @JvmField @Json(name = "title") var title: String? = null,
    @JvmField @Json(name = "publish_time") var publishTime: String? = null,
    @JvmField @Json(name = "class_name") var className: String? = null,
    @JvmField @Json(name = "scheme") var scheme: String? = null,
    @JvmField @Json(name = "from") var from: String? = null
)
