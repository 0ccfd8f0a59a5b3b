/*
 * List row that holds a search word; the no-argument form leaves word empty.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.viewmodels

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class BenSearchMoreItemViewModel() : BaseViewModel() {
    var word:String = ""
    constructor(word: String):this(){
        this.word = word
    }
}
