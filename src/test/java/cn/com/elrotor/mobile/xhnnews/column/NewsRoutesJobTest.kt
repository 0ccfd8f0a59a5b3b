package cn.com.elrotor.mobile.xhnnews.column

import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.com.elrotor.mobile.zhengwu.R
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment.XZZWZFragment
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The news module's ARouter routes (ARouter$$Root$$news and its groups), opened as the program's own screens open them. */
@RunWith(HostRunner::class)
class NewsRoutesJobTest {
    @After
    fun release() = Host.release()

    /** The government tab's news "更多" opens "/xhnnews/cloumn/subColumnTab" with the government news class id. */
    @Test
    fun theGovernmentTabsMoreNewsOpensTheSubColumnsByTheirPath() {
        val host = bootToMainPage().wait(2000).tap("政务").wait(1000)
        val tab = (host.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<XZZWZFragment>().single()
        tab.requireView().findViewById<View>(R.id.more_news_btn)!!.performClick()
        host.wait(2000)
        assertEquals(host.show(), "SubColumnTabActivity", host.activity!!.javaClass.simpleName)
        assertTrue(host.show(), host.shows("政务新闻"))
    }
}
