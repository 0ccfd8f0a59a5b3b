/*
 * Holds the title, city name and classId that CityView binds and routes with.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.city

import cn.com.elrotor.mobile.base.customview.BaseViewModel

class CityViewModel : BaseViewModel() {
    var title = ""
    var cityName = ""
    var classId = ""
}
