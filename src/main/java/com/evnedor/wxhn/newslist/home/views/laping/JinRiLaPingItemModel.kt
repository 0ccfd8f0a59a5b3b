/*
 * Holds one item's fields, each nullable and mutable, with viewType defaulting to 1.
 */
package com.evnedor.wxhn.newslist.home.views.laping

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class JinRiLaPingItemModel : BaseViewModel() {
   var viewType: Int? = 1
   var id: String? = null
   var publishTime: String? = null
   var title: String? = null
   var avatar: String? = null
   var source: String? = null
   var router: String? = null
   var content: String? = null
   var userId: String? = null
   
   /**
    * The item click handler opens this model's router, not the item's own router field.
    */
   var embeddedModel: BaseViewModel? = null
   
   // 评论量
   var commentCount: Int? = 0
   
}
