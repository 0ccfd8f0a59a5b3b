/*
 * Holds a parsed JSON object with a nullable news-item list and two nullable strings, kept private
 * and read through the getter methods.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeXinYaoWenData(
    @Json(name= "data")
    private val data: List<XhnRmtNewsItem>?,
    @Json(name= "img_url")
    private val imgUrl: String?,
    @Json(name= "url")
    private val url: String?
){
    fun getDataValue(): List<XhnRmtNewsItem>? {
        return data
    }

    fun getImgUrlValue(): String? {
        return imgUrl
    }

    fun getUrlValue(): String? {
        return url
    }
}
