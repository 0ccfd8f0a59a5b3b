/*
 * Holds the ads shown by an AdBannerView and a back-reference to that view, which
 * AdBannerView.setData assigns.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.ad

import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.Welcome_ad

class AdBannerViewModel:BaseViewModel() {
    var data:ArrayList<Welcome_ad> = ArrayList()
    var view:AdBannerView? = null
}
