package cn.com.elrotor.mobile.xhnmedia.main

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cn.com.elrotor.mobile.xhnmedia.witness.detail.WitnessDetailActivity
import cn.com.elrotor.mobile.xhnmedia.witness.home.WitnessListFragment
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The 视听 tab of the main page: its channels from the app config (目击者, 电视), the witness home first; a report opens its detail. */
@RunWith(HostRunner::class)
class MediaTabJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun theMediaTabShowsItsChannelsAndTheWitnessHome() {
        val host = bootToMainPage().wait(3000).tap("视听").wait(1000).settle()
        assertTrue(host.show(), host.shows("目击者") && host.shows("电视"))
        // the witness home: its categories and the newest reports
        assertTrue(host.show(), host.shows("身边事") && host.shows("早市上的烟火气"))
        // the list's order buttons read the orders they set: 最热 puts the most liked report first
        // a report tapped in the list opens its detail
        host.tap("早市上的烟火气").wait(500).settle()
        assertTrue(host.show(), host.activity is WitnessDetailActivity && host.shows("清晨的菜市场热闹非凡"))
        // the list's order buttons read the orders they set: 最热 puts the most liked report first
        host.back().settle().tap("最热")
        val first = { host.texts().firstOrNull { "江边日落" in it || "早市上的烟火气" in it }.orEmpty() }
        repeat(10) { if ("江边日落" !in first()) host.wait(500) }
        assertTrue(host.show(), "江边日落" in first())
    }

    /** A pull-down refresh that fails under a shown witness list stops the refresh spinner. */
    @Test
    fun aFailedRefreshStopsTheRefreshSpinner() {
        val host = bootToMainPage().wait(3000).tap("视听").wait(1000).settle()
        fun lists(fm: FragmentManager): List<WitnessListFragment> =
            fm.fragments.flatMap { listOfNotNull(it as? WitnessListFragment) + lists(it.childFragmentManager) }
        val list = lists((host.activity as FragmentActivity).supportFragmentManager).first { it.presenter.viewModels.size > 1 }
        val layout = list.mBinding.smartRefreshLayout
        layout.autoRefresh()
        // the refresh's request fails before its answer comes
        list.presenter.onLoadFail(null, null)
        assertFalse(host.show(), layout.isRefreshing)
    }
}
