/*
 * Holds one timeline entry for the 24-hour hot or city news lists: the wrapped news model, its
 * date text, and boolean display flags that all start false.
 */
package com.evnedor.wxhn.newslist.home.views.hot24newsviews

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel

/**
 * 24 小时热点 / 市州新闻时间线中的一条：日期时间 + 新闻
 */
open class Hot24NewsNormalViewModel : BaseViewModel() {
    /**
     * Never null; each entry starts with a fresh NewsNormalViewModel.
     */
    @JvmField var newsViewModel: NewsNormalViewModel = NewsNormalViewModel()
    /** 日期加时间，如 "04-03  10:25" */
    @JvmField var mDate: String = ""
    @JvmField var showDateHeader: Boolean = false
    @JvmField var isHour24: Boolean = false
    @JvmField var isCityNews: Boolean = false
    @JvmField var isFirstCityItem: Boolean = false
    @JvmField var isShowTopDivider: Boolean = false
    @JvmField var isShowFooter: Boolean = false
}
