/*
 * Holds the state for one list screen: its title, id, news items and current page number, starting
 * at page 0.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.jingxuan

import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_list

/**
 * ViewModel 逻辑处理类
 */
//一个页面对应一个ViewModel的数据对象
class JingXuanViewModel : BaseViewModel() {
    //定义一个标题，一个列表
    //标题
    var title: String = ""
    var id: String = ""
    //资讯条目对象列表
    var newsList: ArrayList<News_list> = ArrayList()
    var page: Int = 0
}
