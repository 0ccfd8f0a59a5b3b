/*
 * One focus item parsed by Moshi. Each field has a default, so a missing key yields an empty
 * string or 0 instead of failing.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MyZhuanTiFocusSubData(
    @Json(name = "ID")val id:String="",
    @Json(name = "ClassCN")val classCn:String="",
    @Json(name = "PicUrl")val picUrl:String="",
    @Json(name = "pubtime")val pubtime:String="",
    @Json(name = "addtime")val addtime:String="",
    @Json(name = "is_favorite")val isFavorite:Int=0,
)
