/*
 * Holds one classification entry's id, name and type, each defaulting to an empty string when its
 * JSON key is absent.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class SmartCardClassifyListData(
    @Json(name = "id") var id: String? = "",
    @Json(name = "name") var name: String? = "",
    @Json(name = "type") var type: String? = ""
)
