package cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean

import cn.com.elrotor.mobile.common.utils.NotProguard

/**
 * 本视频爆料的图片
 */
@NotProguard
class BenBaoLiaoImage(
    var id: String,
    var url: String
)
