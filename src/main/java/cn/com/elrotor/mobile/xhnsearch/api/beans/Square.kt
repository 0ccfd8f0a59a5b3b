/*
 * Holds a mutable list of Datum and a more string, both defaulting to null, so either may be
 * missing from JSON.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import com.google.gson.annotations.Expose
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Square(

    @Json(name = "data")
    var data: MutableList<Datum>? = null,

    @Json(name = "more")
    @field:Expose
    var more: String? = null

)
