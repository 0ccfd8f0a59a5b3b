package cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard

/**
 * 对应本视频爆料列表model
 */
@NotProguard
class BenBaoLiaoListBean(
    var data: Data
) : VocBaseResponse()
