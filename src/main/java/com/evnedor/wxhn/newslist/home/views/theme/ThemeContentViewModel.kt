/*
 * Holds a theme page's text fields, comments and news entries, and lists the picture URLs the page
 * shows.
 */
package com.evnedor.wxhn.newslist.home.views.theme

import cn.com.elrotor.mobile.common.commonview.comment.view.Comment
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ThemeContentViewModel : BaseViewModel() {
    var url: String? = ""
    var title: String? = ""
    var picture: String? = ""
    var summary: String? = ""
    var comments: ArrayList<Comment> = arrayListOf()
    var newsList: ArrayList<ThemeNewsModel> = arrayListOf()

    /**
     * The cover picture comes first, then each item's pic in list order. Null URLs become empty
     * strings, so the result has newsList.size + 1 entries.
     */
    override fun getModelPictureUrls(): List<String>? {
        val picList: MutableList<String> = ArrayList()
        picList.add(picture ?: "")
        for (model in newsList) {
            picList.add(model.pic ?: "")
        }
        return picList
    }
}
