package cn.com.elrotor.mobile.wxhn

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment.XZZWZFragment
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServer

/** ARouter: a screen opens another by its route path (routes registered at build time, as the Gradle plugin did). */
@RunWith(HostRunner::class)
class ArouterJobTest {
    @After
    fun release() = Host.release()

    /** The government tab with no questions yet offers "我要报料", which opens "/zhengwu/publish" (BaoLiaoActivity). */
    @Test
    fun anEmptyGovernmentTabOpensThePublishScreenByItsPath() {
        StubServer.clear("wz")
        val host = bootToMainPage().wait(2000).tap("政务").wait(1000)
        // the tab's fragment sits in an AndroidView (as in ZhengwuJobsTest): its empty view is found in the fragment
        val tab = (host.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<XZZWZFragment>().single()
        fun find(v: View): View? = if (v is TextView && v.text == "我要报料") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(tab.requireView())!!.parent as View).performClick()
        host.settle()
        assertEquals(host.show(), "BaoLiaoActivity", host.activity!!.javaClass.simpleName)
    }
}
