/*
 * Binds a CityViewModel to a city row in the news list. A tap on the row opens the subscription
 * panel route, scrolled to the model's classId. A tap on the label opens the web route with a page
 * address that carries the same classId. Both taps log the same CITY_SELECTOR_CLICK event.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.city

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import com.alibaba.android.arouter.launcher.ARouter
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.databinding.NewsListItemCityViewBinding

@SuppressLint("ViewConstructor")
class CityView(context: Context?, isAddEasySwipeMenuLayout: Boolean) :
    BaseNewsListItemView<NewsListItemCityViewBinding, CityViewModel>(
        context,
        isAddEasySwipeMenuLayout
    ) {
    override fun setViewLayoutId(): Int = R.layout.news_list_item_city_view

    /**
     * The listeners are set again on every bind, so a recycled row always routes with the classId
     * of the data bound last.
     */
    override fun setDataToView(data: CityViewModel) {
        dataBinding.viewModel = data
        dataBinding.root.setOnClickListener {
            ARouter.f().a("/xhnnews/dingyue/panel").a("scrollToClassId", data.classId).w()
            Monitor.getInstance().onEvent("CITY_SELECTOR_CLICK")
        }
        dataBinding.jingxuanLabel.setOnClickListener {
            ARouter.f().a("/social_sdk_library/web").a("url", "https://h5.citynews.example/xhnservice/#/pages/city/citySelection?adviceid=" + data.classId).w()
            Monitor.getInstance().onEvent("CITY_SELECTOR_CLICK")
        }
    }

    override fun onRootClick(view: View?) {

    }

}
