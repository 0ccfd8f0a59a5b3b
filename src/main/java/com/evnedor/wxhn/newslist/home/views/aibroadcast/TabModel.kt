/*
 * Mutable tab data: image resource, position index and title.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

class TabModel {
    var imageRes: Int = 0
    var index: Int = 0
    var title = ""
}
