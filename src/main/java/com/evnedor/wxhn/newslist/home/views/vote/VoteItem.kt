/*
 * Holds one vote option's text and id, plus Compose state for its count, percent label, progress
 * fraction and selection.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import androidx.compose.runtime.mutableStateOf

class VoteItem {
    var label: String? = ""
    var title: String? = ""
    var voteCount = mutableStateOf(0)
    var percentText =  mutableStateOf("0.00%")
    var progress =  mutableStateOf(0.5f)
    var selected = mutableStateOf(false)
    var itemId: String? = ""
    var weight = 0.5f
}
