/*
 * State for one home grid cell. unreadCount is Compose state, so changing it redraws the badge,
 * while the other fields are plain properties.
 */
package cn.com.elrotor.mobile.xiangwen.home.views.gridviewpager

import androidx.compose.runtime.mutableIntStateOf
import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 首页九宫格的一项（接口 function 的一条）：图标、名称、链接、未读数、功能 id。
 */
class GridViewPagerItemViewModel : BaseViewModel() {
    var iconUrl: String? = null
    var summary: String? = null
    var label: String? = null
    val unreadCount = mutableIntStateOf(0)
    var type: Int = 0
}
