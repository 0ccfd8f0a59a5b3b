/*
 * Builds a banner header: a pager of banner items that scrolls by itself and loops without end,
 * with a row of dots under it that marks the current page. The constructor inflates the layout,
 * reads the dot size and sets up the pager, in that order. The caller then adds headView to its
 * own layout. The adapter and this class share the very list passed in, so replaceData rewrites
 * that list in place and refresh must follow to redraw the pager and rebuild the dots. The
 * page-change listener repaints the dots each time a page is selected.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_banner
import cn.com.elrotor.mobile.xhnnews.R
import com.tmall.ultraviewpager.UltraViewPager

@StabilityInferred(parameters = 0)
class ZhuantiBannerView(mContext: Context, newsAdList: ArrayList<Zhuanti_banner>) {
    private var context: Context? = null
    var headView: View? = null
        private set
    private var viewPager: UltraViewPager? = null
    private var indicatorLayout: LinearLayout? = null
    /**
     * Edge length of each dot in pixels, read from a dimension resource in initViews; it stays 0
     * until then.
     */
    private var pointSize = 0
    /**
     * Created in setupPager, which the init block runs, so it is set before any other method can
     * reach it.
     */
    private lateinit var bannerAdapter: ZhuantiBannerAdapter
    private var bannerList: ArrayList<Zhuanti_banner>
    fun initViews() {
        headView = View.inflate(context, R.layout.zhuanti_banner_head_layout, null)
        viewPager = headView?.let { it.findViewById<View>(R.id.ultra_viewpager) as UltraViewPager }
        indicatorLayout = headView?.let { it.findViewById<View>(R.id.indicator_ll) as LinearLayout }
        val resources = context!!.resources
        pointSize = resources.getDimensionPixelOffset(R.dimen.x5)
    }

    fun setupPager() {
        bannerAdapter = ZhuantiBannerAdapter(context!!, bannerList)
        viewPager?.scrollMode = UltraViewPager.ScrollMode.HORIZONTAL
        viewPager?.infiniteRatio = 100
        viewPager?.setAutoScroll(5000)
        // With the infinite loop on, paging past the last banner wraps round to the first, and
        // auto-scroll turns a page every 5000 ms.
        viewPager?.isInfiniteLoop = true

        viewPager?.adapter = bannerAdapter
        viewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (bannerList!!.size > 0 && viewPager != null) {
                    // The dot to light is chosen from the pager's current item, not from position;
                    // every other index is set off, so if no index equals the current item, all
                    // dots end up off.
                    val intValue = viewPager?.getCurrentItem()!!
                    val size = bannerList!!.size
                    for (i in 0 until size) {
                        if (indicatorLayout?.getChildAt(i) != null) {
                            val childAt = indicatorLayout!!.getChildAt(i) as ImageView
                            if (i == intValue) {
                                childAt.setImageResource(R.mipmap.zhuanti_banner_point_on)
                                val layoutParams = LinearLayout.LayoutParams(pointSize, pointSize)
                                // Half the dot size on each side makes the gap between neighbours
                                // equal to one dot: with pointSize 10, the margins are 5 and 5, so
                                // two dots sit 10 px apart.
                                layoutParams.setMargins(pointSize / 2, 0, pointSize / 2, 0)
                                childAt.layoutParams = layoutParams
                            } else {
                                childAt.setImageResource(R.mipmap.zhuanti_banner_point_off)
                                val layoutParams = LinearLayout.LayoutParams(pointSize, pointSize)
                                layoutParams.setMargins(pointSize / 2, 0, pointSize / 2, 0)
                                childAt.layoutParams = layoutParams
                            }
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun populateIndicators() {
        indicatorLayout?.removeAllViews()
        val size = bannerList!!.size
        for (i in 0 until size) {
            var childAt: ImageView
            // Only the first dot starts lit, which matches refresh putting the pager back on item
            // 0 right after rebuilding the dots.
            if (i == 0) {
                childAt = ImageView(context)
                childAt.setImageResource(R.mipmap.zhuanti_banner_point_on)
                val layoutParams = LinearLayout.LayoutParams(pointSize, pointSize)
                layoutParams.setMargins(pointSize / 2, 0, pointSize / 2, 0)
                childAt.layoutParams = layoutParams
            } else {
                childAt = ImageView(context)
                childAt.setImageResource(R.mipmap.zhuanti_banner_point_off)
                val layoutParams = LinearLayout.LayoutParams(pointSize, pointSize)
                layoutParams.setMargins(pointSize / 2, 0, pointSize / 2, 0)
                childAt.layoutParams = layoutParams
            }
            indicatorLayout?.addView(childAt)
        }
    }

    fun refresh() {
        // The pager is told of every change, an emptied list too; with an empty list the dots are
        // not rebuilt, so the previous dots stay on screen.
        viewPager?.refresh()
        if (bannerList!!.size > 0) {
            populateIndicators()
            viewPager?.setCurrentItem(0)
        }
    }

    /**
     * Copies into the existing list instead of swapping it, because the adapter holds that same
     * list; nothing on screen changes until refresh is called.
     */
    fun replaceData(data: ArrayList<Zhuanti_banner>) {
        bannerList.clear()
        bannerList.addAll(data)
    }

    /**
     * Runs after the property initialisers; initViews must come before setupPager, because the
     * pager and dot row that setupPager uses are found there.
     */
    init {
        context = mContext
        bannerList = newsAdList
        initViews()
        setupPager()
    }
}
