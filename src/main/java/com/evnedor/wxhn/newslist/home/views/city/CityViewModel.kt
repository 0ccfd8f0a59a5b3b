/*
 * Holds the values CityScreen reads; each one starts as an empty string until it is set.
 */
package com.evnedor.wxhn.newslist.home.views.city

import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 资讯 子头部
 */
class CityViewModel : BaseViewModel() {
    var iconUrl: String = ""
    var title: String = ""
    var classId:String = ""
    var adviceId:String = ""

}
