// Stand-in for DslTabLayout (com.angcyo.tablayout.ViewPagerDelegate): how the tab layout drives a pager.
package com.angcyo.tablayout

interface ViewPagerDelegate {
    fun onGetCurrentItem(): Int

    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, fromUser: Boolean)
}
