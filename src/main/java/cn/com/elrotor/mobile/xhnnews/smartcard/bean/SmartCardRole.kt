/*
 * Moshi model for a role read from id, name, description and isSelected; the strings default to
 * empty and selected defaults to false.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartCardRole(
    @Json(name = "id")
    var id: String? = "",
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "description")
    var description: String? = "",
    @Json(name = "isSelected")
    var selected: Boolean = false
) {

    /**
     * The label isSelected matches the JSON key rather than the property name selected.
     */
    override fun toString(): String {
        return "SmartCardRole(id=$id, name=$name, description=$description, isSelected=$selected)"
    }
}
