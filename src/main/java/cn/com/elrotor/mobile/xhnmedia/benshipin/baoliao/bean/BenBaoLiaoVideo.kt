/*
 * Holds a report's video: its id, URL and an integer bit value.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean

import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class BenBaoLiaoVideo(
    var videoBit: Int,
    var videoId: String,
    var videoUrl: String
)
