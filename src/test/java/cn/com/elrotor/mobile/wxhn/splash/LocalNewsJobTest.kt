package cn.com.elrotor.mobile.wxhn.splash

import android.content.Context
import android.location.LocationManager
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The local-news popup (SplashService's LocalNewsTask): with the location permission the located city's local news
 * (v5/news/getLocalNews of the city's code) shows in a bottom popup.
 */
@RunWith(HostRunner::class)
class LocalNewsJobTest {
    @After
    fun release() = Host.release()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun locationOn() {
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
    }

    @Test
    fun theLocatedCitysNewsShowsAndTappingOneOpensIt() {
        System.setProperty("baidu.location", "湖南省,长沙市,岳麓区,430104")
        locationOn()   // the permission: the host grants what the manifest asks for
        val host = bootToMainPage().wait(2000).settle()
        assertTrue(host.show(), host.shows("欢迎来到") && host.shows("长沙"))
        assertTrue(host.shows("县区：河道整治工程通过验收") && host.shows("社保查询") && host.shows("公积金"))
        host.tap("县区：河道整治工程通过验收").wait(1500).settle()
        assertTrue(host.show(), host.activity!!.javaClass.simpleName.startsWith("NewsDetail"))
        assertFalse(host.shows("欢迎来到"))
    }
}
