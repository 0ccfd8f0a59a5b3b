/*
 * Carries the menu entries that FunctionMenuView's setData passes to its adapter; the list starts
 * empty.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.functionmenu

import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.NewsMenu

class FunctionMenuViewModel : BaseViewModel() {
    var newsMenus = ArrayList<NewsMenu>()
}
