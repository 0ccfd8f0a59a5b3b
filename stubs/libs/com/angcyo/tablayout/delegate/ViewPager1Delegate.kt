// Stand-in for DslTabLayout (com.angcyo.tablayout.delegate.ViewPager1Delegate): keeps a DslTabLayout and an androidx
// ViewPager on the same index both ways.
package com.angcyo.tablayout.delegate

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate

open class ViewPager1Delegate(
    val viewPager: ViewPager,
    val dslTabLayout: DslTabLayout?,
    val forceSmoothScroll: Boolean? = null
) : ViewPager.OnPageChangeListener, ViewPagerDelegate {

    init {
        dslTabLayout?.viewPagerDelegate = this
        viewPager.addOnPageChangeListener(this)
    }

    override fun onGetCurrentItem(): Int = viewPager.currentItem

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, fromUser: Boolean) {
        val smooth = forceSmoothScroll ?: (Math.abs(toIndex - fromIndex) <= 1)
        viewPager.setCurrentItem(toIndex, smooth)
    }

    /**
     * Empty in this stub, so the indicator moves only when a page is selected. The library's
     * delegate passes each scroll offset to the tab layout so the indicator follows the swipe.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout?.setCurrentItem(position, notify = true, fromUser = false)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    companion object {
        fun install(viewPager: ViewPager, dslTabLayout: DslTabLayout?, forceSmoothScroll: Boolean? = null): ViewPager1Delegate =
            ViewPager1Delegate(viewPager, dslTabLayout, forceSmoothScroll)
    }
}
