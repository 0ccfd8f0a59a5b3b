/*
 * Holds one menu item from JSON. The capitalised keys ClassID, ID, IsAtlas and Title and the
 * lowercase pic, toppic and Url map onto camel-case properties. IsAtlas is a nullable integer, and
 * every field may be absent.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class MenuForXhnRmt(

    @Json(name = "ClassID")
    val classID: String?,

    @Json(name = "ID")
    val iD: String?,

    @Json(name = "IsAtlas")
    val isAtlas: Int?,

    @Json(name = "pic")
    val pic: String?,

    @Json(name = "Title")
    val title: String?,

    @Json(name = "toppic")
    val toppic: String?,

    /**
     * 链接
     */
    @Json(name = "Url")
    val url: String?,
)
