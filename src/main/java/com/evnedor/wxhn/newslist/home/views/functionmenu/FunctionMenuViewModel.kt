/*
 * Holds menu entries and lists their picture URLs, one per entry, in the same order as the
 * entries.
 */
package com.evnedor.wxhn.newslist.home.views.functionmenu

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.NewsMenu

class FunctionMenuViewModel : BaseViewModel() {
    var data: ArrayList<NewsMenu> = arrayListOf()

    /**
     * Builds a new list on each call, so an empty data list gives an empty list, never null.
     */
    override fun getModelPictureUrls(): List<String>? =
        arrayListOf<String>().apply {
            data.forEach { menu ->
                add(menu.pic)
            }
        }
}
