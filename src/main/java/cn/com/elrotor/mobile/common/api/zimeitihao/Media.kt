/*
 * Holds a media account's id, name and avatar as read from JSON. The property names mirror the
 * snake_case keys, and every field may be null.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class Media(

    @Json(name = "account_id")
    val account_id: String?,

    @Json(name = "account_name")
    val account_name: String?,

    @Json(name = "avatar")
    val avatar: String?,
)
