/*
 * Carries the ads the banner pages through, a back reference that BannerView.setData fills in, and
 * a position starting at -1.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.banner

import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_ad
import com.evnedor.wxhn.newslist.home.views.banner.BannerView

class BannerViewModel : BaseViewModel() {
    var newsAds:ArrayList<News_ad> = ArrayList<News_ad>()
    var bannerView: BannerView? = null
    var position: Int = -1
}
