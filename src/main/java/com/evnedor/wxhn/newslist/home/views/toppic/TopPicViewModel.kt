/*
 * Top-picture item model holding one text value, empty by default.
 */
package com.evnedor.wxhn.newslist.home.views.toppic

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class TopPicViewModel : BaseViewModel() {
    var text: String = ""
}
