package com.evnedor.wxhn.newslist.home.views.hot24newsviews

/**
 * 24 小时热点列表顶部的市州新闻
 */
class CityNewsViewModel : Hot24NewsNormalViewModel()
