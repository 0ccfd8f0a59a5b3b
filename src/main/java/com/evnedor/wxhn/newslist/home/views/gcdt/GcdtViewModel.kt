/*
 * Holds the data for the core-news block: a side image and its link, a router for the more entry,
 * and the list of headline entries.
 */
package com.evnedor.wxhn.newslist.home.views.gcdt

import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 核心要闻（滚动标题 + 左侧图片）
 */
open class GcdtViewModel : BaseViewModel() {
    @JvmField var imageUrl: String? = null
    @JvmField var linkUrl: String? = null
    /** “更多”跳转 */
    @JvmField var moreRouter: BaseRouter? = null
    @JvmField val items: ArrayList<GcdtItemViewModel> = ArrayList()
}
