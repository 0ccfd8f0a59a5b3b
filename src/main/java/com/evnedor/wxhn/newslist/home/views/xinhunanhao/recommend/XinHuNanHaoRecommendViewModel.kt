/*
 * Holds a recommendation block's title and message, with its account item models in a mutable list
 * that starts empty.
 */
package com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class XinHuNanHaoRecommendViewModel : BaseViewModel() {
  var title: String? = ""
  var message: String? = null

  var data = ArrayList<XinHuNanHaoRecommendItemViewModel>()
}
