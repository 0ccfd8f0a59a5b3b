/*
 * One report in the list. As a BaseViewModel it goes straight into the adapter, which gives it the
 * report view, and its getters turn type and describe into visibility flags.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

/**
 * 本视频爆料列表每一条新闻对应的
 */
@NotProguard
class BenBaoLiaoListItem(
    var addtime: String,
    var avatar: String,
    var classid: Int,
    var classname: String,
    var comment: Int,
    var content: Content?,  // 可能为空
    var coordinate: Any?,  // 坐标
    var describe: String,
    var id: Int,
    var is_jing: Int,
    var is_top: Int,
    var is_vip: Int,
    var location: String,
    var picture: String,
    var title: String,
    var type: Int,
    var upvote: Int,
    var userid: Int,
    var username: String
) : BaseViewModel() {

    //控件是否可见了
    val isImageVisible: Boolean
        get() {
            // Only type 1 shows the image and type 2 the video; any other type shows neither.
            return this.type == 1
        }

    val isVideoVisible: Boolean
        get() {
            return this.type == 2
        }

    val isTitleVisible: Boolean
        get() {
            // An empty describe hides the title.
            return this.describe.length > 0
        }
}
