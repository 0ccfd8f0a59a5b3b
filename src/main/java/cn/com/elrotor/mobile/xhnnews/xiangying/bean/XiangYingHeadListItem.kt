/*
 * Moshi-generated model for one home head item, which can turn itself into a BaseRouter for
 * navigation. toBaseRouter chooses the router position from isNews, then copies the ids, title,
 * link and picture into router fields.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import cn.com.elrotor.mobile.common.customview.BaseRouter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XiangYingHeadListItem @JvmOverloads constructor(
    @Json(name = "absContent") var absContent: String,
    @Json(name = "channel") var channel: String,
    @Json(name = "ClassCn") var classCn: String,
    @Json(name = "DID") var dID: String,
    @Json(name = "ID") var iD: String,
    @Json(name = "IsNews") var isNews: Int,
    @Json(name = "PicUrl") var picUrl: String,
    @Json(name = "Title") var title: String,
    @Json(name = "Url") var url: String
) {

    /**
     * 转baseRouter
     */
    fun toBaseRouter(): BaseRouter {
        val baseRouter = BaseRouter()
        // isnews=2 外链
        if (this.isNews == 2) {
            // For example, isNews 2 gives position 6, while 1, 0 or any other value gives position
            // 0.
            baseRouter.position = 6
        } else {
            baseRouter.position = 0
        }
        baseRouter.newsId = this.dID
        baseRouter.classId = this.channel
        baseRouter.categoryName = title
        // The link URL goes into subtitle and the picture URL into summary, so readers of the
        // router must look for them there.
        baseRouter.subtitle = this.url
        baseRouter.summary = this.picUrl
        // Every router gets this same fixed contentId, whatever the item.
        baseRouter.contentId = "xhn_2736"
        return baseRouter
    }
}
