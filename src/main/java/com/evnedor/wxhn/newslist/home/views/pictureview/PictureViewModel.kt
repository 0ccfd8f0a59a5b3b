/*
 * Holds one optional picture URL, reported as a single-entry list, or null when it is unset.
 */
package com.evnedor.wxhn.newslist.home.views.pictureview

import cn.com.elrotor.mobile.common.customview.BaseViewModel

public class PictureViewModel : BaseViewModel() {
    @JvmField
    public var pictureUrl: String? = null

    public override fun getModelPictureUrls(): List<String>? = pictureUrl?.let { listOf(it) }
}
