/*
 * A mutable holder for one entry of Data's data list: three strings and a list of news items. All
 * of them are null until assigned.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean.xhnrmt

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class XhnRmtZhuantiData {
    @Json(name = "ID")
    var iD: String? = null

    @Json(name = "Tag")
    var tag: String? = null

    @Json(name = "Cnt")
    var cnt: String? = null

    @Json(name = "data")
    var data: List<XhnRmtNewsItem?>? = null
}
