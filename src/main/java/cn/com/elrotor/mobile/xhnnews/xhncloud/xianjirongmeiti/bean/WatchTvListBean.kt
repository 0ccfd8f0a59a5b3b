/*
 * Flat record shared by the index, live and video-cast responses and shown by
 * VideoCastListAdapter. Every field is a non-null String that defaults to empty, including the
 * time fields.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean

import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class WatchTvListBean {
    var org_id: String = ""

    var title: String = ""

    var classid: String = ""

    var classcn: String = ""

    var author: String = ""

    var editor: String = ""

    var picurl: String = ""

    var url: String = ""

    var source: String = ""

    var addtime: String = ""

    var abscontent: String = ""

    var livestartime: String = ""

    var liveendtime: String = ""

    var livetype: String = ""

    var livestarts: String = ""

    var liveendts: String = ""
}
