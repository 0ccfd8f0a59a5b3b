/*
 * Holds a nullable list of JinRiLaPingItemData with nullable current_page and list_version
 * integers. All three are private and read only through the getters.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JinRiLaPingData(
    @Json(name= "data")
    private val data:  List<JinRiLaPingItemData>?,
    @Json(name= "current_page")
    private val current_page: Int?,
    @Json(name= "list_version")
    private val list_version: Int?
){
    fun getCurrentPageValue(): Int? {
        return current_page
    }

    fun getDataValue(): List<JinRiLaPingItemData>? {
        return data
    }

    fun getListVersionValue(): Int? {
        return list_version
    }
}
