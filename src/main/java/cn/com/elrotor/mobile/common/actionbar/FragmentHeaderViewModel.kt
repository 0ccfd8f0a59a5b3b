package cn.com.elrotor.mobile.common.actionbar

/** What a tab fragment's header ([FragmentHeaderView]) shows: its action bar and which tab strip. */
class FragmentHeaderViewModel {
    /** The tab strip under the action bar: none, the pager tab layout, or a recycler view. */
    enum class TabLayoutType { None, FragmentTabHost, RecyclerView }

    @JvmField
    var tabLayoutType = TabLayoutType.None
    /** false hides the first left slot (the logo's place in the bar configs). */
    @JvmField
    var showLogo = true
    /** the header's own background (params.backgroundRes) behind the bar */
    @JvmField
    var showHeaderBackground = true
    /** the subscribe button at the tab strip's end */
    @JvmField
    var showRightButton = true
    @JvmField
    val actionBarParams = ActionBarParams()
}
