/*
 * Holds one list item read by Moshi from JSON keys whose casing differs from the property names,
 * and turns it into a BaseRouter.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import cn.com.elrotor.mobile.common.customview.BaseRouter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XiangYingListItem(
    @Json(name = "absContent")
    var absContent: String,
    @Json(name = "channel")
    var channel: String,
    @Json(name = "ID")
    var iD: String,
    @Json(name = "PicUrl")
    var picUrl: String,
    @Json(name = "tagPic")
    var tagPic: String,
    @Json(name = "Title")
    var title: String,
    @Json(name = "type")
    var type: Int,
    @Json(name = "Url")
    var url: String
) {
    fun toRouter(): BaseRouter {
        return BaseRouter().apply {
            // Type 0 sets position 17 and type 1 sets position 6; any other type, say 2, leaves
            // position as BaseRouter sets it.
            when (type) {
                0 -> {
                    position = 17
                }
                1 -> {
                    position = 6
                }
            }
            // These three copies happen whatever the type is.
            classId = channel
            categoryName = title
            subtitle = url
        }
    }
}
