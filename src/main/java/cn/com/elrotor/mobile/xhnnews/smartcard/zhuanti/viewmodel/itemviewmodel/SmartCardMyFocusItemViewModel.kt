/*
 * Plain holder for one followed item: strings default to empty, count starts at 1, and items holds
 * child view models. No field is snapshot state, so edits do not trigger recomposition.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel

import cn.com.elrotor.mobile.common.customview.BaseViewModel

import java.util.ArrayList

class SmartCardMyFocusItemViewModel : BaseViewModel() {
    var uid: String = ""
    var headline: String = ""
    var coverImage: String = ""
    var username: String = ""
    var avatar: String = ""
    var summary: String = ""
    var content: String = ""
    var tag: String = ""
    var count: Int = 1
    var description: String = ""
    var items = ArrayList<BaseViewModel>()
}
