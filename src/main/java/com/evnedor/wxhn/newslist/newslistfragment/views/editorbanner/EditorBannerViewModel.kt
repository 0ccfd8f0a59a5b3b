/*
 * Holds the banner's item list, shared with the adapter, and a back-reference to the displaying
 * view.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.editorbanner

import cn.com.elrotor.mobile.base.customview.BaseViewModel

import java.util.ArrayList

class EditorBannerViewModel : BaseViewModel() {

    var bannerView: EditorBannerView? = null
    var items: ArrayList<EditorBannerItemViewModel> = arrayListOf()
}
