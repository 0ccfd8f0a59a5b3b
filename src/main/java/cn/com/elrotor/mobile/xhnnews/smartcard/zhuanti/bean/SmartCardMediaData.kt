/*
 * Holds one media account entry (its group, account, avatar, description and focus flag, all as
 * strings), each mapped by Moshi to the snake_case JSON key shown.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartCardMediaData(
    @Json(name = "group_id") var group_id: String = "",
    @Json(name = "group_name") var group_name: String = "",
    @Json(name = "account_id") var account_id: String = "",
    @Json(name = "account_name") var account_name: String = "",
    @Json(name = "avatar") var avatar: String = "",
    @Json(name = "describe") var describe: String = "",
    @Json(name = "is_focus") var is_focus: String = ""
)
