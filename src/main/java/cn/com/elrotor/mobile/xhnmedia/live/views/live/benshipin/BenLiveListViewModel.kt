/*
 * Holds one live-stream list entry as plain mutable properties with no behaviour of its own; text
 * fields start as null and numeric fields as 0, so an unset value reads as null or zero rather
 * than failing.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.live.benshipin

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class BenLiveListViewModel:BaseViewModel() {
    /*标题*/
    var title: String? = null
    var source: String? = null
    /*作者*/
    var author: String? = null
    /*发布时间*/
    var addtime: String? = null
    /*封面图*/
    var picurl: String? = null
    /*跳转链接*/
    var url: String? = null
    /*栏目*/
    var classcn: String? = null
    /*状态*/
    var livestatus: Int = 0
    var online: Int = 0
    /*直播结束时间*/
    var liveendts: Long = 0
    var Arttype: Int = 0
    /*直播开始时间*/
    var livestarts: Long = 0
    var livetype: Int = 0
    var org_id: Int = 0
    var ext: String? = null

    /**
     * A string end time kept apart from the numeric liveendts above; nothing in this class keeps
     * the two in step.
     */
    var liveendtime: String? = null

    /**
     * Likewise separate from the numeric livestarts field.
     */
    var livestartime: String? = null

    var classid: Int = 0
    var tid: Long = 0
    var editor: String? = null
    var EditorID: Int = 0
    var iscomment:Int=0
}
