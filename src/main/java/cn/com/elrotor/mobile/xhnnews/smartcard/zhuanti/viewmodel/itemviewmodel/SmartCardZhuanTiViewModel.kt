/*
 * Plain holder for a topic entry's ids, title, index and selection flag; none are snapshot state,
 * so edits do not recompose readers.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class SmartCardZhuanTiViewModel : BaseViewModel() {
    var tid: String = ""
    var class_id: String = ""
    var title: String = ""
    var index: Int = 0
    var isSelected: Boolean = false
}
