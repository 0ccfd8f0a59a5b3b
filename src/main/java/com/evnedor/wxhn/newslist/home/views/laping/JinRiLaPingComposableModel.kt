/*
 * Holds a panel's title, subtitle, content and item list, and gives its picture URLs from the
 * items' avatars.
 */
package com.evnedor.wxhn.newslist.home.views.laping

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class JinRiLaPingComposableModel:BaseViewModel() {
   var subtitle: String? = null
   var id: String? = null
   var title: String? = null
   var content: String? = null
   var items= arrayListOf<JinRiLaPingItemModel>()

   override fun getModelPictureUrls(): List<String>? {
      // One entry per item, in item order, and a null avatar becomes an empty string, so the list
      // is always as long as items.
      return items.map { it.avatar?:"" }.toMutableList()
   }
   
}
