/*
 * Shows a horizontally scrolling, auto-advancing, looping banner with one dot per item, and sets a
 * header height from the stored text-size setting. Construction inflates the data-bound layout
 * first and then configures the pager, because the synthetic view lookups such as ultra_viewpager
 * resolve inside that inflated layout. setData casts the model to EditorBannerViewModel, links the
 * model back to this view, and builds an adapter over the model's own item list. It then either
 * builds the indicator dots or shows the empty placeholder. Height is recomputed on attach and,
 * while attached, whenever the application-wide text size progress changes.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.editorbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.viewpager.widget.ViewPager

import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.customview.IActionListener
import cn.com.elrotor.mobile.base.customview.IView
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools

import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.databinding.EditorListItemBannerViewBinding
import com.tmall.ultraviewpager.BannerViewPager
import com.tmall.ultraviewpager.UltraViewPager

import kotlinx.android.synthetic.main.editor_list_item_banner_view.view.*

class EditorBannerView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs),
    IView<BaseViewModel> {
    // Created in inflateBinding during init, so updateHeight can use it from then on, including
    // the call made during inflation.
    private lateinit var rootView: EditorListItemBannerViewBinding
    private var viewModel: BaseViewModel? = null
    // Lateinit, so setData must run before onPageSelected or setIndicatorPosition read it, or the
    // read throws UninitializedPropertyAccessException.
    private lateinit var bannerAdapter: EditorBannerViewAdapter
    private var actionListener: IActionListener? = null
    // Pixel size of one dot; the focused dot is twice as wide. For example, if x5 resolves to
    // 10px, the focused dot is 20x10, a normal dot is 10x10, and each has 5px left and right
    // margins.
    private var dotSize: Int = 0

    // Ignores which property changed and always recomputes the header height.
    var onPropertyChangedCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateHeight()
            }
        }

    init {
        inflateBinding(context)
        setupBanner()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This callback re-runs updateHeight whenever the text size progress changes, and the view
        // is registered only while it is attached to a window.
        BaseApplication.sTextSizeProgress.addOnPropertyChangedCallback(onPropertyChangedCallback)
        updateHeight()
    }

    // Unregisters before detaching so the application-wide observable no longer holds this view's
    // callback once the view leaves the window.
    override fun onDetachedFromWindow() {
        BaseApplication.sTextSizeProgress.removeOnPropertyChangedCallback(onPropertyChangedCallback)
        super.onDetachedFromWindow()
    }

    private fun setupBanner() {
        // The !! throws if context or its resources are null.
        dotSize = context?.resources!!.getDimensionPixelOffset(R.dimen.x5)
        ultra_viewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        // With an infinite ratio and infinite loop the pager wraps around, and auto scroll
        // advances on a 3000 ms interval.
        ultra_viewpager.setInfiniteRatio(100)
        ultra_viewpager.setAutoScroll(3000)
        ultra_viewpager.setInfiniteLoop(true)
        ultra_viewpager.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Reads the pager's current item instead of the callback's position argument. The
            // early returns skip indicator work when there are no items or when the view lookup
            // fails.
            override fun onPageSelected(position: Int) {
                if (bannerAdapter.items.isEmpty()) {
                    return
                }
                if (ultra_viewpager == null) {
                    return
                }
                setIndicatorPosition(ultra_viewpager.getCurrentItem())
            }
        })
    }

    // A stored text size of 2 or more picks the taller x88 height; any lower value picks x72.
    private fun updateHeight() {
        val headContentLayout = rootView.headContentLayout
        val layoutParams = headContentLayout.layoutParams
        if (SharedPreferencesTools.getTextSize(BaseApplication.INSTANCE) >= 2) {
            layoutParams.height =
                BaseApplication.INSTANCE.resources.getDimension(R.dimen.x88).toInt()
        } else {
            layoutParams.height =
                BaseApplication.INSTANCE.resources.getDimension(R.dimen.x72).toInt()
        }
        // Reassigning the params, not only mutating them, makes the view request a new layout with
        // the new height.
        rootView.headContentLayout.layoutParams = layoutParams
    }

    // Restyles every existing dot: the dot whose index equals position gets the focus drawable and
    // double width, and all the others get the normal look. For example, with 3 items and position
    // 1, dot 1 is wide and dots 0 and 2 are normal. Indices without a child view are skipped.
    private fun setIndicatorPosition(position: Int) {
        val size = bannerAdapter.items.size
        for (i in 0 until size) {
            if (indicator_ll.getChildAt(i) != null) {
                val imageView: ImageView = indicator_ll.getChildAt(i) as ImageView
                if (i == position) {
                    imageView.setImageResource(R.drawable.icon_banner_focus_svg)
                    val params = LayoutParams(dotSize * 2, dotSize)
                    params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
                    imageView.layoutParams = params
                } else {
                    imageView.setImageResource(R.drawable.icon_editor_banner_view_normal_svg)
                    val params = LayoutParams(dotSize, dotSize)
                    params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
                    imageView.layoutParams = params
                }
            }
        }
    }

    override fun setActionListener(actionListener: IActionListener?) {
        this.actionListener = actionListener
    }

    /**
     * Sets banner auto scroll state.
     *
     * @param status enable
     */
    fun setAutoScrollStatus(status: Boolean) {
        ultra_viewpager?.setAutoScrollState(status)
    }

    // The cast throws for null or any other model type. The adapter receives the model's list
    // itself, so the model and the adapter share one list.
    override fun setData(data: BaseViewModel?) {
        this.viewModel = data as EditorBannerViewModel
        (viewModel as EditorBannerViewModel).bannerView = this
        bannerAdapter = EditorBannerViewAdapter(context, (viewModel as EditorBannerViewModel).items)
        ultra_viewpager.adapter = bannerAdapter
        // Dots are rebuilt from scratch on each call, so repeated setData calls do not pile up
        // indicators.
        if (!bannerAdapter.items.isEmpty()) {
            setupIndicators()
            setIndicatorPosition(ultra_viewpager.getCurrentItem())
            banner_null?.visibility = View.GONE
        } else {
            banner_null?.visibility = View.VISIBLE
        }
    }

    override fun setStyle(resId: Int) {
    }

    // Clears old dots, then adds one ImageView per item, with the first styled as focused to match
    // the pager's starting page.
    private fun setupIndicators() {
        indicator_ll.removeAllViews()
        val size = bannerAdapter.items.size
        for (i in 0 until size) {
            val imageView: ImageView
            if (i == 0) {
                imageView = ImageView(context)
                imageView.setImageResource(R.drawable.icon_banner_focus_svg)
                val params = LayoutParams(dotSize * 2, dotSize)
                params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
                imageView.layoutParams = params
            } else {
                imageView = ImageView(context)
                imageView.setImageResource(R.drawable.icon_banner_normal_svg)
                val params = LayoutParams(dotSize, dotSize)
                params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
                imageView.layoutParams = params
            }
            indicator_ll.addView(imageView)
        }
    }

    // Inflates without attaching so the binding is created first, then adds the root manually.
    // Calling updateHeight here sets an initial height before the view is attached.
    private fun inflateBinding(context: Context?) {

        rootView = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.editor_list_item_banner_view,
            this,
            false
        )
        addView(rootView.root)
        updateHeight()
    }

    /**
     * Sets banner hidenstatus.
     *
     * @param hide hidenstatus
     */
    fun setBannerHide(hide: Boolean) {
        (ultra_viewpager.viewPager as BannerViewPager).setBannerHide(
            hide
        )
    }
}
