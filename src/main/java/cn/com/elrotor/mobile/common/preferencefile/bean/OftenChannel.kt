package cn.com.elrotor.mobile.common.preferencefile.bean

import cn.com.elrotor.mobile.common.utils.NotProguard

/**
 * @Despciption : 常用频道
 */
@NotProguard
class OftenChannel {
    // 频道id
    var channelId: String? = null

    // 频道名称
    var channelName: String? = null

    // 频道类型
    var channelType: String? = null

    // 点击的次数
    var count = 1
}
