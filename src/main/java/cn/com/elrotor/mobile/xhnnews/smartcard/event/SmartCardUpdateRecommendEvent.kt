package cn.com.elrotor.mobile.xhnnews.smartcard.event

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardListViewModel

/**
 * 推荐新闻数据改变
 */
class SmartCardUpdateRecommendEvent(
    var clickViewModel: SmartCardListViewModel,//点击的卡片
    var data: List<XhnRmtNewsItem>?//数据
)
