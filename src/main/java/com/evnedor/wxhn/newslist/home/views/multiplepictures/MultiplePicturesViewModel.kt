/*
 * Holds the data for a multiple-pictures news card. Only tempPictureUrls feeds the picture row.
 */
package com.evnedor.wxhn.newslist.home.views.multiplepictures

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class MultiplePicturesViewModel : BaseViewModel() {
    var title: String? = null
    var imageUrls: List<String>? = null
    var summary: String? = null
    var source: String? = null
    var tempPictureUrls: ArrayList<String>? = null

    /**
     * Reports tempPictureUrls, not imageUrls, as this model's picture list.
     */
    override fun getModelPictureUrls(): List<String>? {
        return tempPictureUrls
    }
}
