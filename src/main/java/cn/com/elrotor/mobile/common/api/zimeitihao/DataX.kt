/*
 * Holds one account entry. Every field is nullable, so absent keys still produce an instance, and
 * @Json maps each snake_case key to its property.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class DataX(
    @Json(name = "account_id")
    val accountId: Int?,
    @Json(name = "account_name")
    val accountName: String?,
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "desc")
    val desc: String?,
    @Json(name = "is_focus")
    val isFocus: Int?
)
