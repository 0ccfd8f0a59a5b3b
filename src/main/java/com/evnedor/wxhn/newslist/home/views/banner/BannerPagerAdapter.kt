/*
 * Feeds a list of News_ad entries to a ViewPager and builds one BannerItemView per page, filled
 * with that page's entry. Each view it creates is remembered by position through a weak reference,
 * so BannerView can reach the current page's view to start its video without the map keeping
 * removed views alive. getItemPosition returns POSITION_NONE, so notifyDataSetChanged makes the
 * pager drop and rebuild every page after setData replaces the list.
 */
package com.evnedor.wxhn.newslist.home.views.banner

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cn.com.elrotor.mobile.common.db.tables.News_ad
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.BannerItemView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference

class BannerPagerAdapter constructor(data: List<News_ad>) : PagerAdapter() {
    private val items = ArrayList<News_ad>()
    /**
     * Keyed by page position; a position that is instantiated again overwrites its entry, and
     * get() yields null once the view has been collected.
     */
    private var itemViews = HashMap<Int, WeakReference<BannerItemView>>()//弱引用列表

    init {
        items.clear()
        items.addAll(data)

    }

    fun getItemView(position: Int): BannerItemView? {
        return itemViews[position]?.get()
    }


    /**
     * Returns the backing list itself, so callers see what later setData calls put in it.
     */
    fun getItems(): MutableList<News_ad> {
        return items
    }

    /**
     * POSITION_NONE makes every existing page count as removed on a data change, so each one is
     * rebuilt from the new list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = BannerItemView(container.context)
        view.setData(items[position])
        itemViews[position] = WeakReference(view)
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    @SuppressLint("CheckResult")
    fun setData(data: List<News_ad>?){
        Observable.just(data)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A null or empty list is ignored, which leaves the current items and pages as
                // they are.
                if (!it.isNullOrEmpty()) {
                    items.clear()
                    items.addAll(data!!)
                    notifyDataSetChanged()
                }
            }
    }
}
