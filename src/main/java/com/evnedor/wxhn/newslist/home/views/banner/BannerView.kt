/*
 * Shows an auto-scrolling ad banner. setData takes a BannerViewModel and either builds a
 * BannerPagerAdapter on an UltraViewPager with a row of dot indicators, or shows a placeholder
 * image when the list is empty. On a page change the focused dot moves. While the banner counts as
 * resumed, a page with a video stops auto-scroll and plays it, and any other page keeps
 * auto-scroll running. onResume, onPause and window visibility changes set isResumed; pausing
 * stops auto-scroll and resets the shared video player. While the banner is attached, a
 * BannerVideoNextEvent on the RxBus moves it to the next page.
 */
package com.evnedor.wxhn.newslist.home.views.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.customview.IActionListener
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.rxbusevent.video.BannerVideoNextEvent
import cn.com.elrotor.mobile.common.utils.ViewPagerUtil
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.BannerVideoPlayerV2
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.VocVideoView
import com.tmall.ultraviewpager.UltraViewPager

class BannerView : LinearLayout, cn.com.elrotor.mobile.base.customview.IView<BaseViewModel> {
    private lateinit var ultraViewPager: UltraViewPager
    private lateinit var indicatorLayout: LinearLayout
    private lateinit var bannerNullView: ImageView
    private var adapter: BannerPagerAdapter? = null
    private var actionListener: IActionListener? = null
    /**
     * Chooses the layout in initView: 11, 43 and 83 each pick their own layout, and any other
     * value, including the -1 set by the XML constructor, picks the default one.
     */
    private var ratio: Int
    /**
     * Width and height of each dot in pixels; each dot also gets half of this as its left and
     * right margins, so with a size of 10 there is a 10 pixel gap between dots.
     */
    private var indicatorSize = ComposeBaseApplication.instance!!.resources.getDimensionPixelOffset(R.dimen.x5)
    /**
     * Set by onResume and onPause and by the window becoming visible or hidden; video playback and
     * the scroll changes on page selection, and next-page events, all act only while this is true.
     */
    private var isResumed = false

    constructor(context: Context, bannerViewRatio: Int) : super(context) {
        ratio = bannerViewRatio
        initView(context, ratio)
        initPager()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        ratio = -1
        initView(context, ratio)
        initPager()
    }

    /**
     * 根据比例加载布局并绑定控件
     */
    fun initView(context: Context?, bannerViewRatio: Int) {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        if (bannerViewRatio == 11) {
            addView(inflater!!.inflate(R.layout.news_list_item_banner_view11, this, false))
        } else if (bannerViewRatio == 43) {
            addView(inflater!!.inflate(R.layout.news_list_item_banner_view43, this, false))
        } else if (bannerViewRatio == 83) {
            addView(inflater!!.inflate(R.layout.news_list_item_banner_view83, this, false))
        } else {
            addView(inflater!!.inflate(R.layout.news_list_item_banner_view, this, false))
        }
        // While the constructor runs the view has no parent, so rootView is this banner itself and
        // the lookups find the views just inflated.
        ultraViewPager = rootView.findViewById<UltraViewPager>(R.id.ultra_viewpager)!!
        indicatorLayout = rootView.findViewById<LinearLayout>(R.id.indicator_ll)!!
        bannerNullView = rootView.findViewById<ImageView>(R.id.banner_null)!!
    }

    // Registered while attached, so that onVideoNext receives BannerVideoNextEvent and the bus
    // lets a discarded banner go.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        RxBus.getInstance().register(this)
    }

    override fun onDetachedFromWindow() {
        RxBus.getInstance().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * Creates one dot per item with the first one focused; it needs a non-null adapter, as the !!
     * throws otherwise.
     */
    fun rebuildIndicators() {
        indicatorLayout.removeAllViews()
        for (i in 0 until adapter!!.getItems().size) {
            val iv = ImageView(context)
            if (i == 0) {
                iv.setImageResource(R.mipmap.ad_icon_banner_focus)
            } else {
                iv.setImageResource(R.mipmap.ad_icon_banner_unfocus)
            }
            val ivParams = LinearLayout.LayoutParams(indicatorSize, indicatorSize)
            ivParams.setMargins(indicatorSize / 2, 0, indicatorSize / 2, 0)
            iv.layoutParams = ivParams
            indicatorLayout.addView(iv)
        }
    }

    fun getData(): kotlin.collections.List<News_ad> {
        return adapter?.getItems()?:ArrayList()
    }

    fun initPager() {
        // Advances one page every 3000 ms while auto-scroll is on.
        ultraViewPager.setAutoScroll(3000)
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        ultraViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // A page change with no adapter or no items does nothing.
                val adapter = adapter ?: return
                if (adapter.getItems().isEmpty()) return
                setIndicatorPosition(ultraViewPager.currentItem)
                if (isResumed) {
                    // For example, selecting a page whose entry has a miniUrl turns auto-scroll
                    // off and plays that page's video, so onVideoNext is then what moves the
                    // banner on; a page without a miniUrl turns auto-scroll back on.
                    if (!adapter.getItems()[ultraViewPager.currentItem].miniUrl.isNullOrEmpty()) {
                        ultraViewPager.setAutoScrollState(false)
                        // getItemView yields null if the page's view was never created or has been
                        // collected, and then nothing plays.
                        adapter.getItemView(ultraViewPager.currentItem)?.playVideo()
                    } else {
                        ultraViewPager.setAutoScrollState(true)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun onPause() {
        isResumed = false
        setAutoScrollStatus(false)
    }

    fun onResume() {
        isResumed = true
        setAutoScrollStatus(true)
    }

    fun onDestroy() {

    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Reacts only when ViewPagerUtil reports this banner as being in the current page;
        // otherwise visibility changes leave isResumed and auto-scroll untouched.
        if (ViewPagerUtil.isInCurrentPage(this)) {
            when (visibility) {
                View.VISIBLE -> {
                    isResumed = true
                    setAutoScrollStatus(true)
                }
                View.INVISIBLE, View.GONE -> {
                    isResumed = false
                    setAutoScrollStatus(false)
                }
            }
        }

    }

    /**
     * 有数据时切换自动滚动，停止时重置视频播放
     * */
    private fun setAutoScrollStatus(status: Boolean) {
        // Auto-scroll is toggled only when there are items; with no adapter or an empty list the
        // pager is left alone, but stopping still resets the player.
        adapter?.run {
            if (getItems().isNotEmpty()) {
                ultraViewPager.setAutoScrollState(status)
            }
        }
        if (!status){
            BannerVideoPlayerV2.instanceOrCreate.reset()
        }
    }

    private fun setIndicatorPosition(position: Int) {
        // Walks the item indices and skips any missing dot. With 3 items and position 1 the dots
        // become unfocused, focused, unfocused.
        for (i in 0 until adapter!!.getItems().size) {
            indicatorLayout.getChildAt(i)?.let {
                it as ImageView
                if (i == position) {
                    it.setImageResource(R.mipmap.ad_icon_banner_focus)
                } else {
                    it.setImageResource(R.mipmap.ad_icon_banner_unfocus)
                }
            }
        }
    }

    override fun setActionListener(actionListener: IActionListener?) {
        this.actionListener = actionListener
    }

    override fun setStyle(style: Int) {}

    /**
     * Expects a BannerViewModel, and any other type fails the cast. A non-empty list replaces the
     * adapter and rebuilds the dots. An empty list only shows the placeholder and leaves the
     * previous adapter on the pager.
     */
    override fun setData(data: BaseViewModel?) {
        (data as BannerViewModel).run {
            if (this.data.isNotEmpty()) {
                adapter = BannerPagerAdapter(this.data)
                ultraViewPager.adapter = adapter
                rebuildIndicators()
                // Runs after rebuildIndicators so that the dot matching the pager's current item
                // is the one focused.
                setIndicatorPosition(ultraViewPager.currentItem)
                bannerNullView.visibility = GONE
            } else {
                bannerNullView.visibility = VISIBLE
            }
        }
    }

    @Subscribe
    fun onVideoNext(event: BannerVideoNextEvent) {
        // Ignored while isResumed is false, so a paused or hidden banner does not advance.
        if (isResumed) {
            ultraViewPager.scrollNextPage()
        }
    }

    companion object {
        fun canPlayVideo(): Boolean {
            return VocVideoView.isPlaying()
        }
    }
}
