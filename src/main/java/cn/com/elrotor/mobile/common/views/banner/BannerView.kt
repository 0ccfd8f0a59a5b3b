/*
 * A LinearLayout that shows a BannerViewModel as an auto-scrolling, looping pager with a row of
 * dot indicators. Construction inflates one of two layouts and configures ultra_viewpager. setData
 * later builds a BannerViewAdapter from the model, attaches it and rebuilds the dots. The dot
 * count and the page listener both read the adapter that setData creates. The selected dot is
 * drawn twice as wide as the others.
 */
package cn.com.elrotor.mobile.common.views.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.customview.IActionListener
import cn.com.elrotor.mobile.base.customview.IView
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.db.tables.News_ad

import com.tmall.ultraviewpager.BannerViewPager
import com.tmall.ultraviewpager.UltraViewPager

import kotlinx.android.synthetic.main.news_list_item_banner_view.view.*

import java.util.ArrayList

class BannerView : LinearLayout, IView<BaseViewModel> {
    private var viewModel: BaseViewModel? = null
    private var actionListener: IActionListener? = null
    private var adapter: BannerViewAdapter? = null
    /**
     * Dot height in pixels, read from R.dimen.x5. For example, with 10 px the focused dot is
     * 20x10, a normal dot is 10x10, and each has 5 px margins on both sides.
     */
    private var dotSize: Int = 0
    /**
     * Chooses between news_list_item_banner_view43 and news_list_item_banner_view, and is passed
     * on to the adapter. The XML constructor leaves it false.
     */
    private var is43: Boolean = false

    constructor(context: Context, is43: Boolean) : super(context) {
        this.is43 = is43
        inflateLayout(context, is43)
        initViewPager()
    }

    /**
     * Inflation from XML always uses the default layout, since is43 is still false here.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflateLayout(context, is43)
        initViewPager()
    }

    /*
     初始化指示器
     */
    private fun updateIndicators() {
        // Clearing first keeps exactly one dot per item when setData runs again.
        indicator_ll.removeAllViews()
        for (j in 0 until adapter!!.getData().size) {
            val iv = ImageView(context)
            // Only the first dot starts focused; setData then calls setIndicatorPosition for the
            // actual current item.
            if (j == 0) {
                iv.setImageResource(R.drawable.icon_banner_focus_svg)
                val layoutParams = LinearLayout.LayoutParams(2*dotSize, dotSize)
                layoutParams.setMargins(dotSize/2, 0, dotSize/2, 0)
                iv.layoutParams = layoutParams
            } else {
                iv.setImageResource(R.drawable.icon_banner_normal_svg)
                val layoutParams = LinearLayout.LayoutParams(dotSize, dotSize)
                layoutParams.setMargins(dotSize/2, 0, dotSize/2, 0)
                iv.layoutParams = layoutParams
            }
            indicator_ll.addView(iv)
        }
    }

    private fun initViewPager() {
        // This must run after inflateLayout, because ultra_viewpager comes from the inflated
        // layout.
        dotSize = context?.resources!!.getDimensionPixelOffset(R.dimen.x5)
        ultra_viewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        ultra_viewpager.setInfiniteRatio(100)
        // Pages advance automatically every 5000 ms and loop without end.
        ultra_viewpager.setAutoScroll(5000)
        ultra_viewpager.setInfiniteLoop(true)
        ultra_viewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The dot is picked from ultra_viewpager.currentItem, not from the position argument.
            override fun onPageSelected(position: Int) {
                if (adapter!!.getData().isNotEmpty() && ultra_viewpager != null) {
                    setIndicatorPosition(ultra_viewpager.currentItem)
                }
            }
        })
    }

    private fun setIndicatorPosition(position: Int) {
        // Every dot is reset, so only the dot at position is wide and focused. A position past the
        // dot count leaves all dots normal, and missing children are skipped.
        for (index in 0 until adapter!!.getData().size) {
            val childAt = indicator_ll.getChildAt(index)
            if (childAt != null) {
                val imageView = childAt as ImageView
                if (index == position) {
                    imageView.setImageResource(R.drawable.icon_banner_focus_svg)
                    val layoutParams = LinearLayout.LayoutParams(2*dotSize, dotSize)
                    layoutParams.setMargins(dotSize/2, 0, dotSize/2, 0)
                    imageView.layoutParams = layoutParams
                } else {
                    imageView.setImageResource(R.drawable.icon_banner_normal_svg)
                    val layoutParams = LinearLayout.LayoutParams(dotSize, dotSize)
                    layoutParams.setMargins(dotSize/2, 0, dotSize/2, 0)
                    imageView.layoutParams = layoutParams
                }

            }
        }
    }

    /**
     * Before setData this returns an empty list, never null.
     */
    fun getData(): List<News_ad>? {
        return adapter?.getData() ?: ArrayList()
    }


    override fun setActionListener(listener: IActionListener?) {
        actionListener = listener
    }

    fun setAutoScrollStatus(status: Boolean) {
        ultra_viewpager?.setAutoScrollState(status)
    }

    /**
     * A null or non-BannerViewModel argument makes the cast throw. The method passes this view to
     * a and builds a new adapter from the list that a() returns on every call.
     */
    override fun setData(data: BaseViewModel?) {
        val bannerViewModel = data as BannerViewModel
        viewModel = bannerViewModel
        bannerViewModel.a(this)
        bannerViewModel.a().let {
            adapter = BannerViewAdapter(context, it, is43)
            ultra_viewpager.setAdapter(adapter)
            if (adapter!!.getData().isNotEmpty()) {
                updateIndicators()
                setIndicatorPosition(ultra_viewpager.currentItem)
                // banner_null is shown instead of the dots when there are no items.
                banner_null?.visibility = View.GONE
            } else {
                banner_null?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The cast requires the pager inside ultra_viewpager to be a BannerViewPager.
     */
    fun setBannerHidden(hide: Boolean) {
        (ultra_viewpager.viewPager as BannerViewPager).setBannerHide(hide)
    }

    /**
     * Style resources are ignored.
     */
    override fun setStyle(resId: Int) {
    }

    /**
     * The layout is inflated with attachToRoot false and then added, so its root becomes this
     * view's child.
     */
    private fun inflateLayout(context: Context?, is43: Boolean) {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (is43)
            addView(inflater.inflate(R.layout.news_list_item_banner_view43, this,false))
        else
            addView(inflater.inflate(R.layout.news_list_item_banner_view, this,false))
    }
}
