/*
 * Shows up to five ads as an auto-scrolling, infinitely looping banner with a page indicator, a
 * title and a live-status tag, plus a "more" button that opens a full list screen. Construction
 * inflates the layout into this view and then wires the listeners. setData keeps the full list and
 * builds a WatchTvBannerAdapter over the first five ads, and setupBanner then keeps the indicator,
 * title and tag in step with the selected page. A scroll listener on the host RecyclerView hides
 * or shows the banner, and it does nothing until a non-empty adapter exists.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.WatchTvXianChangActivity
import com.tmall.ultraviewpager.BannerViewPager
import com.tmall.ultraviewpager.UltraViewPager
import kotlinx.android.synthetic.main.item_watch_tv_banner.view.*
import org.jetbrains.anko.startActivity

@SuppressLint("ViewConstructor")
class WatchTvBannerView(context: Context?, private val recyclerView: androidx.recyclerview.widget.RecyclerView) : LinearLayout(context) {
    private lateinit var headerView: View
    /**
     * Replaced on each non-empty setData; it is lateinit, so every reader checks isInitialized
     * first.
     */
    private lateinit var mAdapter: WatchTvBannerAdapter

    init {
        inflateHeader()
    }

    private fun setListeners() {
        more_ll.setOnClickListener {
            // Passes the full stored list, not just the five ads shown; the lambda reads data at
            // click time, after the property has been initialised.
            context.startActivity<WatchTvXianChangActivity>("data" to data)
            CommonTools.onViewClick(it)
        }
        ultra_viewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        ultra_viewpager.setInfiniteRatio(100)
        // Interval in milliseconds between automatic page turns.
        ultra_viewpager.setAutoScroll(5000)
        ultra_viewpager.setInfiniteLoop(true)
        recyclerView.addOnScrollListener(RecyclerViewListener())
    }

    private val data = arrayListOf<News_ad>()

    fun getData(): ArrayList<News_ad> {
        return data
    }

    fun setBannerAutoScrollState(state: Boolean) {
        // Ignored until a non-empty adapter exists, so calling it before data arrives does
        // nothing.
        if (this::mAdapter.isInitialized) {
            if (mAdapter.count > 0) {
                ultra_viewpager.setAutoScrollState(state)
            }
        }
    }

    fun setData(data: ArrayList<News_ad>) {
        // Keeps every ad, so with eight ads the more screen gets all eight while the banner below
        // gets five.
        this.data.clear()
        this.data.addAll(data)
        // The banner shows at most five ads
        val data = if (data.size > 5) {
            data.take(5) as ArrayList<News_ad>
        } else data
        // An empty list leaves the previous adapter and banner content in place.
        if (data.isNotEmpty()) {
            mAdapter = WatchTvBannerAdapter(context, data)
            ultra_viewpager.setAdapter(mAdapter)
            setupBanner(data.size)
        }
    }

    private fun inflateHeader() {
        headerView = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_watch_tv_banner, this, false)
        addView(headerView)
        // Runs after addView so that the synthetic view lookups on this view find the inflated
        // children.
        setListeners()
    }

    private fun setBannerHidden(hidden: Boolean) {
        if (this::mAdapter.isInitialized) {
            if (mAdapter.count > 0) {
                // Hiding is delegated to the inner BannerViewPager's setBannerHide and is skipped
                // while there is no adapter or the adapter is empty.
                val ultraViewPager: UltraViewPager = ultra_viewpager
                val viewPager = ultraViewPager.viewPager
                ((viewPager as BannerViewPager).setBannerHide(hidden))
            }
        }
    }

    /**
     * Needs mAdapter set with at least one item, because it reads item 0; setData calls it only in
     * that case.
     */
    fun setupBanner(size: Int) {
        indicator_ll.setIndicatorCount(size)
        tv_title.text = mAdapter.getData()[0].ADName
        val live = mAdapter.getData()[0].live
        setListStatus(live)
        ultra_viewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (this@WatchTvBannerView::mAdapter.isInitialized) {
                    if (mAdapter.count > 0) {
                        indicator_ll.setCurrentIndicator(ultra_viewpager.currentItem, mAdapter.count)
                        // Indexes the adapter's list by ultra_viewpager.currentItem rather than by
                        // the callback's position.
                        tv_title.text = mAdapter.getData()[ultra_viewpager.currentItem].ADName
                        val live = mAdapter.getData()[ultra_viewpager.currentItem].live
                        setListStatus(live)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        ultra_viewpager.f()
    }

    /**
     * Parses the ad's live JSON. Status 2 gets the highlighted background, statuses 1 and 3 get
     * the gray one, and a null parse result or any other status hides the tag.
     */
    private fun setListStatus(liveString:String){
        var live = GsonUtils.fromLocalJson(liveString, NewsListBean.WatchTvLive::class.java)
        if(live != null){
            tv_live_status.visibility = View.VISIBLE
            when(live.livestatus){
                "1"->{
                    tv_live_status.text = "直播预告"
                    tv_live_status.setBackgroundResource(R.drawable.watchtv_banner_tag_gray_bg)
                }
                "2"->{
                    tv_live_status.text = "直播中"
                    tv_live_status.setBackgroundResource(R.drawable.watchtv_banner_tag_bg)
                }
                "3"->{
                    tv_live_status.text = "直播回顾"
                    tv_live_status.setBackgroundResource(R.drawable.watchtv_banner_tag_gray_bg)
                }
                else->{
                    tv_live_status.visibility = View.GONE
                }
            }
        }else{
            tv_live_status.visibility = View.GONE
        }
    }

    /**
     * Registered on the host list once, in setListeners.
     */
    inner class RecyclerViewListener : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

        /**
         * Fires only when scrolling starts, settles or stops, not on every pixel. It needs the
         * host list to use a LinearLayoutManager, or the cast throws.
         */
        override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Hide the banner once the list has scrolled past its first two items
            val layoutManager = recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
            // This hides the banner when first visible position is 2 or more, and shows it again
            // on scrolling back.
            if (layoutManager.findFirstVisibleItemPosition() >= 2) {
                setBannerHidden(true)
            } else {
                setBannerHidden(false)
            }
        }
    }
}
