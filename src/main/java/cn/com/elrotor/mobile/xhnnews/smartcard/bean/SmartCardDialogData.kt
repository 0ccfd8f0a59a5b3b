/*
 * Dialog payload pairing optional role and tag objects, both null by default.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class SmartCardDialogData(
    @Json(name = "role") var role: SmartCardRoleData? = null,
    @Json(name = "tag") var tag: SmartCardTagData? = null
)
