/*
 * Shows a paged banner of Welcome_ad entries in a NoScrollViewPager, plays and pauses item videos,
 * and sends a "welcome_view" statistics event for each ad that becomes visible. setData must run
 * before paging does anything useful. It takes an AdBannerViewModel, links the model back to this
 * view and builds a fresh AdBannerViewAdapter over the model's list, which the adapter then
 * shares. Page changes report the newly selected ad, and hiding the window pauses all videos.
 * goNext is called back from item videos through GoNextInterface; it advances one page, or after
 * the last ad it finishes the hosting Activity.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.ad

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.customview.IActionListener
import cn.com.elrotor.mobile.base.customview.IView
import cn.com.elrotor.mobile.base.widget.NoScrollViewPager
import cn.com.elrotor.mobile.common.db.tables.Welcome_ad
import cn.com.elrotor.mobile.common.utils.ViewPagerUtil
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.banneritemview.vocvideoview.VocVideoView

import kotlinx.android.synthetic.main.item_ad_banner_view.view.*

class AdBannerView : LinearLayout, IView<BaseViewModel>, VocVideoView.GoNextInterface {
    // Held as BaseViewModel but cast to AdBannerViewModel wherever it is read, so only that
    // subtype may be passed to setData.
    private var viewModel: BaseViewModel? = null
    private var listener:IActionListener? = null
    private var adapter: AdBannerViewAdapter? = null
    private var pageMargin = 0



    // Both constructors inflate the layout before wiring the pager, because initViewPager looks up
    // ultra_viewpager inside the inflated view.
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflateLayout(context)
        initViewPager()
    }

    constructor(context: Context) : super(context) {
        inflateLayout(context)
        initViewPager()
    }

    private fun initViewPager() {
        findViewById<NoScrollViewPager>(R.id.ultra_viewpager).setScrollable(false)
        // Keeps up to five pages on each side of the current one alive, so their item views and
        // video players are not recreated on nearby page changes.
        findViewById<NoScrollViewPager>(R.id.ultra_viewpager).offscreenPageLimit = 5
        pageMargin = resources.getDimensionPixelOffset(R.dimen.x5)
        findViewById<NoScrollViewPager>(R.id.ultra_viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Selecting a page reports that page's ad. The try block swallows any exception from
            // the list lookup or the report, so statistics cannot interrupt paging.
            override fun onPageSelected(position: Int) {
                if (adapter != null && adapter!!.getData().isNotEmpty() && ultra_viewpager != null) {
                    adapter!!.pauseItem(ultra_viewpager.getCurrentItem())
                    try {
                        reportAd(adapter!!.getData()[position], position)
                    } catch (e: Exception) {
                    }
                }
            }

        })
    }

    // Returns the adapter's list, or an empty list before setData has created an adapter.
    val data:List<Welcome_ad>?
        get() = if(adapter!=null) adapter!!.getData() else ArrayList()

    override fun onWindowVisibilityChanged(visibility: Int){
        super.onWindowVisibilityChanged(visibility)
        // Acts only when this view is on the pager page currently shown and the model holds at
        // least one ad.
        if (ViewPagerUtil.isInCurrentPage(this)) {
            if (viewModel != null && (viewModel as AdBannerViewModel).data.isNotEmpty()) {
                if (visibility == View.VISIBLE) {
                    if(adapter!=null) {
                        adapter!!.pauseItem(ultra_viewpager.currentItem)
                    }
                }else if(visibility == GONE || visibility == INVISIBLE){
                    if(adapter!=null){
                        adapter!!.stopAll()
                    }
                }
            }
        }
    }

    override fun setActionListener(listener: IActionListener?) {
        this.listener = listener
    }

    override fun setStyle(resId: Int) {

    }

    override fun setData(data: BaseViewModel?) {
        // Videos of the previous adapter are paused before it is replaced, because its item views
        // are dropped along with it.
        if (adapter != null) {
            adapter!!.stopAll()
        }
        viewModel = data as AdBannerViewModel
        (viewModel as AdBannerViewModel).view = this
        // The adapter receives the model's own ArrayList, this view as its GoNextInterface and a
        // picture play time of 3000.
        adapter = AdBannerViewAdapter(context,(viewModel as AdBannerViewModel).data,this,3000)
        findViewById<NoScrollViewPager>(R.id.ultra_viewpager).adapter = adapter
        // The banner_null image is shown only when there are no ads; otherwise it is hidden.
        if (adapter!!.getData().isNotEmpty()) {
            findViewById<ImageView>(R.id.banner_null)?.visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.banner_null)?.visibility = View.VISIBLE
        }
        // The page listener fires only on page changes, so the first ad is reported here with
        // index 0.
        if (adapter!!.getData().isNotEmpty()) {
            reportAd(adapter!!.getData()[0], 0)
        }
    }

    private fun inflateLayout(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // a child of this LinearLayout.
        val view = layoutInflater.inflate(R.layout.item_ad_banner_view, this, false)
        addView(view)
    }

    private fun reportAd(welcom_ad: Welcome_ad?, position: Int) {
        if (welcom_ad != null) {
            // An ad with a non-empty videoJson reports adID, videoCover, videoUrl and its index.
            // Any other ad reports adID, ImageUrl and its index. A null ad reports nothing.
            if (!TextUtils.isEmpty(welcom_ad.videoJson)) {
                // 存在视频的上报
                Monitor.getInstance().onEvent(
                        "welcome_view", Monitor.buildParams(
                        Pair("welcome_id", welcom_ad.adID.toString()),
                        Pair("welcome_pic", welcom_ad.videoCover),
                        Pair("welcome_video", welcom_ad.videoUrl),
                        Pair("welcome_index", position.toString())
                )
                )
            } else {
                Monitor.getInstance().onEvent("welcome_view", Monitor.buildParams(Pair("welcome_id", welcom_ad.adID.toString()), Pair("welcome_pic", welcom_ad.ImageUrl), Pair("welcome_index", position.toString())))
            }
        }
    }


    // The context is cast to Activity, so this view must be created with an Activity context. With
    // three ads, currentItem 2 equals size minus 1 and finishes the Activity, while currentItem 0
    // or 1 moves on to the next page.
    override fun goNext() {
        if(ultra_viewpager.currentItem == (viewModel as AdBannerViewModel).data.size-1){
            (context as Activity).finish()
        }else{
            ultra_viewpager.currentItem = ultra_viewpager.currentItem +1
        }
    }

    companion object {

        /**
         * Read from VocVideoView at class level rather than from this banner's adapter.
         */
        val isVideoPlaying: Boolean
            get() = VocVideoView.isVideoPlaying()
    }

}
