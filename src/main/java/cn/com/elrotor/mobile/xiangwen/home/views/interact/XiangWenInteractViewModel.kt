/*
 * Holds one interaction item's fields for data binding. Numbers default to zero and text to empty
 * strings, so an item that is only partly filled never holds null.
 */
package cn.com.elrotor.mobile.xiangwen.home.views.interact

import cn.com.elrotor.mobile.base.customview.BaseViewModel

class XiangWenInteractViewModel : BaseViewModel() {
    var id = 0
    var status = 0
    var title = ""
    var content = ""
    var time = ""
    var author = ""
    var source = ""
    var summary = ""
    var url = ""
    var imageUrl = ""
    var level = 0
}
