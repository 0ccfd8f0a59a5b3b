/*
 * Holds one recommended account's display data. Its text fields are plain nullable strings. count,
 * index and visible are Compose states, so changing their values recomposes the composables that
 * read them.
 */
package com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class XinHuNanHaoRecommendItemViewModel : BaseViewModel() {
  var avatar: String? = null
  var accountName: String? = null
  var accountId: String? = null
  var desc: String? = null
  var describe: String? = null

  var count: MutableState<String> = mutableStateOf("0")
  var index: MutableState<Int> = mutableStateOf(0)
  var visible: MutableState<Boolean> = mutableStateOf(true)
}
