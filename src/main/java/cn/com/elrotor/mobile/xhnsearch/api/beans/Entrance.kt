/*
 * Holds one entry's id, name, icon and url, each nullable and null unless set.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import com.squareup.moshi.Json

data class Entrance(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "icon") var icon: String? = null,
    @Json(name = "url") var url: String? = null
)
