/*
 * Carries the image URL for a TopPicView header, starting empty.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.toppic

import cn.com.elrotor.mobile.base.customview.BaseViewModel

/**
 * ViewModel 逻辑处理类
 */
//一个页面对应一个ViewModel的数据对象
class TopPicViewModel : BaseViewModel() {
    var imageUrl: String = ""
}
