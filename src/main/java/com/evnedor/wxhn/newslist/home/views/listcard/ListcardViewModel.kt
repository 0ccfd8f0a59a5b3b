/*
 * Holds one list card's data as public Java fields. textState is Compose state, so assigning its
 * value recomposes readers. getModelPictureUrls returns the single pictureUrl as a one-element
 * list, or null when it is unset.
 */
package com.evnedor.wxhn.newslist.home.views.listcard

import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ListcardViewModel : BaseViewModel() {
    @JvmField
    var position:Int = 0
    @JvmField
    var pictureUrl: String? = null
    @JvmField
    var subtitle: String? = null
    @JvmField
    var detailUrl: String? = null
    @JvmField
    var textState = mutableStateOf<String>("")
    @JvmField
    var childViewModels = ArrayList<BaseViewModel>()

    override fun getModelPictureUrls(): List<String>? {
        return pictureUrl?.let {
            listOf<String>(it)
        }
    }

}
