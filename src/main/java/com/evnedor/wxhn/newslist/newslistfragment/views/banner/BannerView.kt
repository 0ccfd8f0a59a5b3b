/*
 * Shows news ads as a looping, swipeable banner with a row of indicator dots, or a placeholder
 * image when there are no ads. setData takes a BannerViewModel, builds a BannerViewAdapter over
 * its newsAds and parks the pager deep in the looped range. From then on each page change folds
 * the pager item back to an ad index, moves the focused dot and starts that page's playback.
 * Window visibility changes, setAutoScrollStatus and goNext, which the video item calls when it
 * wants to move on, all act through the same adapter and pager. The layout must be inflated before
 * initViewPager runs, because the child views are looked up by id.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.banner

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.customview.IActionListener
import cn.com.elrotor.mobile.base.customview.IView
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.utils.ViewPagerUtil
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.banneritemview.vocvideoview.VocVideoView
import com.tmall.ultraviewpager.UltraViewPager

class BannerView : LinearLayout, IView<BaseViewModel>, VocVideoView.GoNextInterface {
    companion object{
        /**
         * Reads the playback state kept by VocVideoView, so callers need no BannerView instance to
         * ask.
         */
        fun isVideoPlaying():Boolean{
            return VocVideoView.isVideoPlaying()
        }
    }

    /**
     * Each access calls findViewById again, and the !! throws if the inflated layout lacks the id.
     */
    private val indicator_ll: LinearLayout get() = findViewById<LinearLayout>(R.id.indicator_ll)!!
    private val ultra_viewpager: UltraViewPager get() = findViewById<UltraViewPager>(R.id.ultra_viewpager)!!
    private val banner_null: ImageView get() = findViewById<ImageView>(R.id.banner_null)!!

    private var viewModel: BaseViewModel? = null
    private var actionListener: IActionListener? = null
    private var adapter: BannerViewAdapter? = null
    /**
     * Pixel size of one dot, read from R.dimen.x5 in initViewPager and zero until then.
     */
    private var indicatorSize = 0
    private var bannerViewRatio = -1

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // The XML path passes -1, which falls through to the default layout.
        inflateLayout(context, -1)
        initViewPager()
    }

    constructor(context: Context, ratio: Int) : super(context) {
        bannerViewRatio = ratio
        inflateLayout(context, ratio)
        initViewPager()
    }

    private fun initIndicators(){
        indicator_ll.removeAllViews()
        // One dot per ad, with the first one focused and twice as wide: with indicatorSize 10 px
        // that gives a 20x10 dot, then 10x10 dots, each with 5 px on both sides.
        adapter!!.getData().forEachIndexed { index, _ ->
            var imageView: ImageView? = null
            if (index == 0) {
                //当前选中的位置
                imageView = ImageView(context)
                imageView.setImageResource(R.drawable.icon_banner_focus_svg)
                val layoutParams  = LayoutParams(indicatorSize * 2,indicatorSize)
                layoutParams.setMargins(indicatorSize/2,0,indicatorSize/2,0)
                imageView.layoutParams = layoutParams
            } else {
                imageView = ImageView(context)
                imageView.setImageResource(R.drawable.icon_banner_normal_svg)
                val layoutParams  = LayoutParams(indicatorSize,indicatorSize)
                layoutParams.setMargins(indicatorSize/2,0,indicatorSize/2,0)
                imageView.layoutParams = layoutParams
            }

            indicator_ll.addView(imageView)
        }

    }
    private fun initViewPager(){
        val resources = context.resources
        indicatorSize = resources.getDimensionPixelOffset(R.dimen.x5)
        // 监听ViewPager的滑动
        ultra_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                if (adapter!!.getData().size>0 && ultra_viewpager!=null) {
                    // Uses currentItem rather than position and folds it to an ad index, so 3 ads
                    // and item 31 focus dot 1.
                    val value = ultra_viewpager.currentItem % (viewModel as BannerViewModel).newsAds.size
                    setIndicatorPosition(value)
                    // Passes the looped item, because the adapter maps it to an ad index itself.
                    adapter?.startPlayback(ultra_viewpager.currentItem)
                    Log.i("BannerVideo","BannerView onPageSelected "+position)
                }
            }

        })
    }

    private fun setIndicatorPosition(position: Int){
        // Only dots that exist are touched, so indexes past the end of the dot row are skipped.
        adapter!!.getData().forEachIndexed{index,_ ->
            if (indicator_ll.getChildAt(index) != null) {

                val imageView = indicator_ll.getChildAt(index) as ImageView
                if (index == position) {
                    imageView.setImageResource(R.drawable.icon_banner_focus_svg)
                    val layoutParams  = LayoutParams(indicatorSize * 2,indicatorSize)
                    layoutParams.setMargins(indicatorSize/2,0,indicatorSize/2,0)
                    imageView.layoutParams = layoutParams
                } else {
                    imageView.setImageResource(R.drawable.icon_banner_normal_svg)
                    val layoutParams  = LayoutParams(indicatorSize,indicatorSize)
                    layoutParams.setMargins(indicatorSize/2,0,indicatorSize/2,0)
                    imageView.layoutParams = layoutParams
                }
            }
        }
    }

    val data: List<News_ad>?
        get() = if (adapter != null) {
            adapter!!.getData()
        } else ArrayList()


    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Nothing happens unless ViewPagerUtil.isInCurrentPage accepts this view and a model holds
        // at least one ad.
        if(ViewPagerUtil.isInCurrentPage(this)) {
            if (viewModel == null) return
            if ((viewModel as BannerViewModel).newsAds == null || (viewModel as BannerViewModel).newsAds.size == 0) return
            when (visibility) {
                // Becoming visible resumes only the current page, while hiding pauses every
                // registered item view.
                View.VISIBLE -> {
                    if (adapter != null) adapter!!.startPlayback(ultra_viewpager.currentItem)
                    Log.d("BannerView", "可见" + (viewModel as BannerViewModel).newsAds[0].ADName)
                }
                View.INVISIBLE, View.GONE -> {
                    if (adapter != null) adapter!!.stopAll()
                    Log.d("BannerView", "不可见" + (viewModel as BannerViewModel).newsAds[0].ADName)
                }
            }
        }
    }

    override fun setActionListener(listener: IActionListener?) {
        actionListener = listener
    }

    fun setAutoScrollStatus(status: Boolean) {
        // false pauses everything; true restarts the current page only when no video is already
        // playing, so a running video is not restarted.
        if (!status) {
            if (adapter != null) adapter!!.stopAll()
        }
        if (status && adapter != null) {
            if(!VocVideoView.isVideoPlaying()) {
                if (adapter != null)
                    adapter!!.startPlayback(ultra_viewpager.currentItem)
            }
        }
    }

    override fun setData(data: BaseViewModel?) {
        // Pauses the old adapter's views before they are replaced; the cast below throws for null
        // or for any other model type.
        adapter?.stopAll()
        viewModel = data as BannerViewModel
        (viewModel as BannerViewModel).bannerView = this

        // The adapter gets the model's own newsAds list rather than a copy, this view as the
        // goNext target, and 3000 as its playTime.
        adapter = BannerViewAdapter(
            context,
            (viewModel as BannerViewModel).newsAds,
            this,
            3000
        )
        ultra_viewpager.setAdapter(adapter)

        // With no ads, banner_null is shown instead of dots.
        if (adapter!!.getData().size>0) {
            initIndicators()
            setIndicatorPosition(ultra_viewpager.currentItem)
            banner_null?.visibility = View.GONE
        }else{
            banner_null?.visibility = View.VISIBLE
        }
        // Starting deep in the loop lets the user swipe back at once: 3 ads give page 30 of 150,
        // and 30 % 3 = 0 is the first ad.
        ultra_viewpager.currentItem = (viewModel as BannerViewModel).newsAds.size * 10
    }

    override fun setStyle(resId: Int) {
    }

    private fun inflateLayout(context: Context?, ratio: Int) {
        val inflater = context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // 43 and 11 pick their own layouts, and any other ratio, including -1, uses the default.
        // Inflating against this view without attaching, then calling addView, keeps the layout
        // params generated for it.
        if(ratio==43){
            addView(inflater.inflate(R.layout.news_list_item_banner_view43, this, false))
        }else if(ratio==11){
            addView(inflater.inflate(R.layout.news_list_item_banner_view11, this, false))
        }else{
            val view = inflater.inflate(R.layout.news_list_item_banner_view, this, false)
            addView(view)
        }

    }

    // Called by VocVideoView to advance the banner. The last looped page wraps to page 0, and any
    // other page moves forward one page.
    override fun goNext() {
        Log.i("BannerVideo","BannerView current "+ultra_viewpager.currentItem+(viewModel as BannerViewModel).newsAds[0].ADName)
        // With 3 ads the count is 150, so item 149 wraps to 0; with one ad the count is 1, and the
        // item stays 0.
        if(ultra_viewpager.currentItem>=adapter!!.count-1){
            ultra_viewpager.currentItem = 0
        }else{
            ultra_viewpager.currentItem = ultra_viewpager.currentItem+1
        }
        Log.i("BannerVideo","BannerView goto "+ultra_viewpager.currentItem+(viewModel as BannerViewModel).newsAds[0].ADName)
    }
}
