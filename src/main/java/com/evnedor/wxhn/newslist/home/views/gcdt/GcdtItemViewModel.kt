/*
 * Holds the title text of one scrolling headline entry.
 */
package com.evnedor.wxhn.newslist.home.views.gcdt

import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 核心要闻中的一条（滚动显示的标题）
 */
class GcdtItemViewModel : BaseViewModel() {
    @JvmField var title: String? = null
}
