/*
 * Holds one theme news entry, a title and a picture URL, both null until set.
 */
package com.evnedor.wxhn.newslist.home.views.theme

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ThemeNewsModel : BaseViewModel() {
    var title: String? = null

    var pic: String? = null

}
