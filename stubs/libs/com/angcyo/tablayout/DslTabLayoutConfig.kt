// Stand-in for DslTabLayout (com.angcyo.tablayout.DslTabLayoutConfig): the selection callbacks and tab text colours.
package com.angcyo.tablayout

import android.view.View

open class DslTabLayoutConfig(val tabLayout: DslTabLayout) {
    /** Text colour of the selected tab (applied once set). */
    var tabSelectColor: Int = 0
        set(value) {
            field = value
            colorsSet = true
            tabLayout.updateTabStyles()
        }

    /** Text colour of the other tabs (applied once set). */
    var tabDeselectColor: Int = 0
        set(value) {
            field = value
            colorsSet = true
            tabLayout.updateTabStyles()
        }

    internal var colorsSet = false

    /** Asked before a tab is selected; returning true stops the selection. */
    var onSelectItemView: (itemView: View, index: Int, select: Boolean, fromUser: Boolean) -> Boolean =
        { _, _, _, _ -> false }

    var onSelectViewChange: (fromView: View?, selectViewList: List<View>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }
}
