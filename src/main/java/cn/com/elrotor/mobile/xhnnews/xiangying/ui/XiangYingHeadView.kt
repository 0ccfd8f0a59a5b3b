/*
 * A LinearLayout used as the list header, holding a horizontal UltraViewPager banner and a page
 * indicator. Building it inflates the header binding, configures the banner, and attaches a scroll
 * listener to the given RecyclerView that hides the banner once the header is no longer the first
 * visible item. Data arrives later through setData, which creates the adapter and indicators only
 * for a non-empty list. Until then bannerAdapter stays null, and auto-scroll toggles and
 * page-selection updates do nothing.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.ItemXiangyingHeaderBinding
import cn.com.elrotor.mobile.xhnnews.xiangying.adapter.XYBannerAdapter
import cn.com.elrotor.mobile.xhnnews.xiangying.adapter.XYUltraScaleTransformer
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XY_home_head
import com.tmall.ultraviewpager.BannerViewPager
import com.tmall.ultraviewpager.UltraViewPager

/**
 * The lint check is suppressed because the only constructor also takes the RecyclerView.
 */
@SuppressLint("ViewConstructor")
class XiangYingHeadView(context: Context?, private val recyclerView:RecyclerView)  : LinearLayout(context) {
    /**
     * It stays null until setData receives at least one item.
     */
    private var bannerAdapter: XYBannerAdapter? = null
    private lateinit var headerView: ItemXiangyingHeaderBinding
    /**
     * The cast throws if the inner pager is not a BannerViewPager.
     */
    fun setBannerHidden(isHidden: Boolean) {
        (headerView.ultraViewPager.viewPager as BannerViewPager).setBannerHide(isHidden)
    }

    fun initHeader() {
        var layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;
        // The binding is inflated without attaching; addView adds its root only after initBanner
        // has configured the pager.
        headerView = DataBindingUtil.inflate(layoutInflater,R.layout.item_xiangying_header,this,false)

        initBanner()
        addView(headerView.root)
    }

    fun initBanner() {
        headerView.ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        // A 0.8 multi-screen value leaves each page narrower than the pager, so neighbouring pages
        // partly show beside it.
        headerView.ultraViewPager.setMultiScreen(0.8f)
        headerView.ultraViewPager.setItemRatio(1.0)
        headerView.ultraViewPager.setRatio(2f)
        // The banner auto-scrolls at a 5000 ms interval and loops past the last page back to the
        // first.
        headerView.ultraViewPager.setAutoScroll(5000)
        headerView.ultraViewPager.setInfiniteLoop(true)
        headerView.ultraViewPager.setPageTransformer(false, XYUltraScaleTransformer())
        // The listener goes onto the shared RecyclerView, so each head view that is built adds one
        // more listener.
        recyclerView.addOnScrollListener(RecyclerViewListener())
    }

    //列表滚动离开顶部后隐藏banner
    inner class RecyclerViewListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // This is checked on every scroll-state change, not only at idle.
            val firstVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Position 0 is this header; once anything from position 1 on is the first visible
            // item, the header has left the top and the banner is hidden; back at the top it shows again.
            if (firstVisibleItemPosition >= 1) {
                setBannerHidden(true)
            } else {
                setBannerHidden(false)
            }
        }
    }

    //根据广告数量设置指示器数量
    fun initIndicator(imgsize: Int) {
        // One indicator is built per banner item, so 3 items give 3 indicators.
        headerView.indicatorView.buildIndicators(imgsize)
        headerView.ultraViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The indicator updates only when an adapter with items exists, and it uses the
                // pager's current item with the adapter's count.
                if (bannerAdapter != null) {
                    val count = bannerAdapter!!.count
                    if (count > 0) {
                        headerView.indicatorView.updateSelection(headerView.ultraViewPager.getCurrentItem(), count)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The pager is refreshed after the adapter and listener are in place, so it picks them up.
        headerView.ultraViewPager.refresh()
    }

    /**
     * bannerAdapter's initializer is declared above this block, so it runs first and does not
     * overwrite anything initHeader sets.
     */
    init {
        initHeader()
    }

    fun setBannerAutoScrollState(isState: Boolean) {
        // This does nothing until setData has installed an adapter with items.
        bannerAdapter?.let {
            if (it.count > 0) {
                headerView.ultraViewPager.setAutoScrollState(isState)
            }
        }
    }

    fun setData(xy_home_head: ArrayList<XY_home_head>) {
        // An empty list leaves the current banner unchanged; each non-empty list gets a new
        // adapter and rebuilt indicators.
        if (xy_home_head.size > 0) {
            bannerAdapter = XYBannerAdapter(context,xy_home_head)
            headerView.ultraViewPager.setAdapter(bannerAdapter)
            initIndicator(xy_home_head.size)
        }
    }


}
