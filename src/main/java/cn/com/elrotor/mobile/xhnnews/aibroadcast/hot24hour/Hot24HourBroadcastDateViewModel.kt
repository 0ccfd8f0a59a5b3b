package cn.com.elrotor.mobile.xhnnews.aibroadcast.hot24hour

import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 24小时热点-日期Item
 **/
class Hot24HourBroadcastDateViewModel(
    var publishTime: Long?,
    var describe: String = ""
) :
    BaseViewModel()
