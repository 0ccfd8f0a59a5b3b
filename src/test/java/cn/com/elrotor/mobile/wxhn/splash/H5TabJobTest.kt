package cn.com.elrotor.mobile.wxhn.splash

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.AppConfigFinishEvent
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A bottom tab that the app config marks as H5 shows its web page (X5WebView) under the tab's action bar. */
@RunWith(HostRunner::class)
class H5TabJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun anH5TabShowsItsPage() {
        val host = bootToMainPage().wait(2000)
        // a config that arrives with 问政 as an H5 tab (its url is in the seed data)
        val config = AppConfigInstance.appConfigData!!
        AppConfigInstance.appConfigData = config.copy(tabs = config.tabs!!.map { if (it.id == "6") it.copy(isH5 = true) else it })
        RxBus.getInstance().post(AppConfigFinishEvent())
        host.settle().tap("问政").wait(1000)
        fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } }.orEmpty()
        val shown = host.windows().flatMap(::webViews).filter { it.isShown }
        assertEquals(host.show(), listOf("https://h5.news-app.example/app/?page=wenzheng&appid=9"), shown.map { shadowOf(it).lastLoadedUrl })
    }
}
