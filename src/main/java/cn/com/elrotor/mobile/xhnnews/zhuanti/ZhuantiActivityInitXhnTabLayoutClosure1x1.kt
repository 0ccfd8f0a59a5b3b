/*
 * Receives tab-selection callbacks from a DslTabLayout and passes the first selected index to
 * ZhuantiActivity, only for user-made changes.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import com.angcyo.tablayout.DslTabLayoutConfig

internal class ZhuantiActivityInitXhnTabLayoutClosure1x1(
        private val config: DslTabLayoutConfig,
        private val activity: ZhuantiActivity
) : Function4<Int, List<Int>, Boolean, Boolean, Unit> {
    /**
     * Follows Function4's argument order: the tab, the selected indices, the click flag, then the
     * user flag.
     */
    override fun invoke(
            dslTab: Int,
            selectIndexList: List<Int>,
            fromClick: Boolean,
            fromUser: Boolean
    ) {
        // Only selections made by the user switch the page
        if (!fromUser) return
        // An empty list returns without notifying the activity. For example, [2] leads to
        // onTabSelected(2).
        val index = if (selectIndexList.isNotEmpty()) selectIndexList[0] else return
        activity.onTabSelected(index)
    }
}
