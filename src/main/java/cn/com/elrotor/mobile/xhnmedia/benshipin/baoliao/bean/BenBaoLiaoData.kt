package cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean

import cn.com.elrotor.mobile.common.utils.NotProguard

/**
 * 本视频爆料列表中list节点对应的数据
 */
@NotProguard
class BenBaoLiaoData(
    var data: List<BenBaoLiaoListItem>
)
