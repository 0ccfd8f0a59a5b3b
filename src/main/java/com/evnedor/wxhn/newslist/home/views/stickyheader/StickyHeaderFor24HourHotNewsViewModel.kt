/*
 * Holds the title and display flag for a 24-hour hot news header, and marks itself as a sticky
 * header when created.
 */
package com.evnedor.wxhn.newslist.home.views.stickyheader

import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 24小时热闻
 */
class StickyHeaderFor24HourHotNewsViewModel(
    /**
     * 标题
     */
    var title: String,
    /**
     * 是否显示灰色背景并添加圆点图片
     */
    var isGreyBackgroundAndAddCircleImage: Boolean = true,
) : BaseViewModel() {
    init {
        isStickyHeader = true

    }
}
