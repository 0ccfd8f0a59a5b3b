package cn.com.elrotor.mobile.xhnnews.service

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The 服务 tab (id "5") of the main page: the service home, its first page the service portal's H5 page. */
@RunWith(HostRunner::class)
class ServiceHomeJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun theServiceTabShowsTheServicePortal() {
        val host = bootToMainPage().wait(3000).tap("服务").wait(1000).settle()
        val pages = webViews(host.activity!!.window.decorView).mapNotNull { shadowOf(it).lastLoadedUrl }
        assertTrue(host.show() + pages, pages.any { it.contains("/service/#/pages/") })
    }

    /** Its second tab 新湖南号 lies inside the 130-wide tab row and opens the self-media home. */
    @Test
    fun theSecondTabOpensTheSelfMediaHome() {
        val host = bootToMainPage().wait(3000).tap("服务").wait(1000).settle().tap("新湖南号").wait(1500)
        assertTrue(host.show(), host.shows("最新推荐") && host.shows("我的关注"))
    }

    private fun webViews(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }
}
