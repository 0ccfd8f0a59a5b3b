package cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean

import cn.com.elrotor.mobile.common.utils.NotProguard

/**
 * 本视频爆料内容，对应节点content
 */
@NotProguard
class Content(
    var images: List<BenBaoLiaoImage>,
    var video: BenBaoLiaoVideo
)
