/*
 * Holds the state for one block: the Witness list shown as cells, plus optional id, texts and
 * flags. These default to empty strings, false and a page size of 5.
 */
package com.evnedor.wxhn.newslist.home.views.duanshipin

import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class DuanShiPinViewModel :BaseViewModel(){
    var witnesses = arrayListOf<Witness>()
    var id: String? = ""
    var isFavorite: Boolean? = false
    var title: String? = ""
    var content: String? = ""
    var subtitle: String? = ""
    var isPlaying: Boolean? = false
    var pageSize: Int? = 5

    /**
     * Returns one picture URL per witness, in list order, as a new mutable list. The result is
     * empty when witnesses is empty.
     */
    override fun getModelPictureUrls(): MutableList<String>? {
        return witnesses.map {
            it.picture
        }.toMutableList()
    }
}
