/*
 * Builds a banner header around an UltraViewPager and a row of dot indicators, all driven by one
 * shared newsAdList. The constructor picks a single-picture or multi-picture layout, and that
 * choice sets indicatorSize: the x5 dimension for multi, 0 for single. setupBannerPager then sets
 * horizontal scrolling, looping and a 5000 ms autoscroll. When indicatorSize is 0, the constructor
 * overrides the autoscroll and looping it just set. startBanner builds the dots and moves to item
 * 0, and afterwards onPageSelected restyles the dots on every page change. setNewsAdList swaps the
 * list and adapter but not the dots, so startBanner has to run again for the dots to match.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.zhengwu.R
import com.tmall.ultraviewpager.UltraViewPager

class ServicesBannerView {
    private var rootView: View? = null
    private var viewPager:UltraViewPager? = null
    private lateinit var mBannerAdapter: ServicesBannerAdapter
    private var indicatorSize: Int = 0
    private var context: Context? = null
    private var indicatorLayout: LinearLayout? = null
    /**
     * The same list instance is passed to the adapter, so changing its contents changes what the
     * pager and the dots read.
     */
    private var newsAdList:ArrayList<News_ad>

    constructor(mContext: Context, newsAdList: ArrayList<News_ad> , onlyOnePic:Boolean) {
        this.context = mContext
        this.newsAdList = newsAdList
        if(onlyOnePic){
            initOnlyOnePicLayout()
            setupBannerPager()
            // indicatorSize is 0 here because initOnlyOnePicLayout sets it so, and this branch
            // then overrides the looping and 5000 ms autoscroll from setupBannerPager.
            if(indicatorSize == 0) {
                viewPager?.setAutoScroll(0)
                viewPager?.setInfiniteLoop(false)
            }
        }else {
            initMultiPicLayout()
            setupBannerPager()
            // In the multi-picture branch this runs only if the x5 dimension resolves to 0 pixels.
            if (indicatorSize == 0) {
                viewPager?.setAutoScroll(0)
                viewPager?.setInfiniteLoop(false)
            }
        }
    }
    fun initMultiPicLayout() {
        this.rootView = View.inflate(this.context, R.layout.service_xzz_banner_head_layout, null)
        viewPager = rootView?.findViewById(R.id.ultra_viewpager)
        indicatorLayout = rootView?.findViewById(R.id.indicator_ll)
        indicatorSize = context!!.resources.getDimensionPixelOffset(R.dimen.x5)
    }
    /**
     * Repeats initMultiPicLayout. Either call replaces rootView and viewPager, so a view fetched
     * earlier through getRootView is no longer the one this object configures.
     */
    fun inflateMultiPicLayout() {
        this.rootView = View.inflate(this.context, R.layout.service_xzz_banner_head_layout, null)
        viewPager = rootView?.findViewById(R.id.ultra_viewpager)
        indicatorLayout = rootView?.findViewById(R.id.indicator_ll)
        indicatorSize = context!!.resources.getDimensionPixelOffset(R.dimen.x5)
    }
    fun initOnlyOnePicLayout() {
        this.rootView =
                View.inflate(
                        this.context,
                        R.layout.service_xzz_banner_head_layout_only_one_pic,
                        null
                )
        viewPager = rootView?.findViewById(R.id.ultra_viewpager)
        indicatorLayout = rootView?.findViewById(R.id.indicator_ll)
        indicatorSize = 0
    }

    /**
     * Always non-null after construction, because each constructor branch inflates a layout first.
     */
    fun getRootView() = rootView
    fun setupBannerPager() {
        mBannerAdapter =
                ServicesBannerAdapter(
                        this.context!!,
                        newsAdList
                )
        viewPager?.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        viewPager?.setInfiniteRatio(100)
        viewPager?.setAutoScroll(5000)
        viewPager?.setInfiniteLoop(true)
        viewPager?.adapter = mBannerAdapter

        viewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Dot i is compared with viewPager.currentItem. Say indicatorSize is 10 px: the
                // focused dot becomes 20x10, the others 10x10, and every dot gets 5 px left and
                // right margins.
                if (newsAdList!!.size > 0) {
                    if (viewPager != null) {
                        //轮播图上的dot
                        var currentItem = viewPager?.currentItem!!
                        for (i in 0 until (newsAdList?.size ?: 0)) {
                            // Indices with no child view are skipped. This happens when the list
                            // has grown since buildIndicators last ran.
                            if (indicatorLayout?.getChildAt(i) != null) {
                                if (i == currentItem) {
                                    (indicatorLayout!!.getChildAt(i) as ImageView).setImageResource(
                                            R.mipmap.icon_banner_focus
                                    )
                                    var params =
                                            LinearLayout.LayoutParams(
                                                    indicatorSize * 2,
                                                    indicatorSize
                                            )
                                    params.setMargins(indicatorSize / 2, 0, indicatorSize / 2, 0)
                                    (indicatorLayout!!.getChildAt(i) as ImageView).layoutParams =
                                            params
                                } else {
                                    (indicatorLayout!!.getChildAt(i) as ImageView).setImageResource(
                                            R.mipmap.icon_banner_unfocus
                                    )
                                    var params =
                                            LinearLayout.LayoutParams(
                                                    indicatorSize,
                                                    indicatorSize
                                            )
                                    params.setMargins(indicatorSize / 2, 0, indicatorSize / 2, 0)
                                    (indicatorLayout!!.getChildAt(i) as ImageView).layoutParams =
                                            params
                                }
                            }
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    fun buildIndicators() {
        // Clearing first keeps repeated startBanner calls from stacking a second set of dots.
        indicatorLayout?.removeAllViews()
        for (i in 0 until (newsAdList?.size ?: 0)) {
            val imageView: ImageView
            // Dot 0 is drawn wide and focused because startBanner selects item 0 right after
            // building the dots.
            if (i == 0) {
                imageView = ImageView(context)
                imageView.setImageResource(R.mipmap.icon_banner_focus)
                var params =
                        LinearLayout.LayoutParams(indicatorSize * 2, indicatorSize)
                params.setMargins(indicatorSize / 2, 0, indicatorSize / 2, 0)
                imageView.layoutParams = params
            } else {
                imageView = ImageView(context)
                imageView.setImageResource(R.mipmap.icon_banner_unfocus)
                var params =
                        LinearLayout.LayoutParams(indicatorSize, indicatorSize)
                params.setMargins(indicatorSize / 2, 0, indicatorSize / 2, 0)
                imageView.layoutParams = params
            }
            indicatorLayout?.addView(imageView)
        }
    }
    fun startBanner() {
        // With an empty list nothing happens: no dots are built and the current page is not reset.
        if ((newsAdList?.size?:0) > 0) {
            // banner圆点显示
            buildIndicators()

            viewPager?.refresh()
            // Runs after refresh and buildIndicators, so the pager starts on the first ad and
            // matches the wide first dot.
            viewPager?.setCurrentItem(0)
        }
    }

    fun setNewsAdList(data: ArrayList<News_ad>) {
        // buildIndicators, onPageSelected and the pager adapter read this list from now on.
        this.newsAdList = data
        // A new adapter is created for the new list and assigned to the pager. The dots stay as
        // they were until buildIndicators or startBanner runs.
        mBannerAdapter = ServicesBannerAdapter(this.context!!, newsAdList)
        viewPager?.adapter = mBannerAdapter
    }
}
