/*
 * A search response parsed by Moshi, whose data field holds the result object that
 * ActivitySearchModel.onData reads through data.data.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.activityfragment

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivitySearchResultBean(
    @Json(name = "data")
    val data: Data
) : VocBaseResponse()
