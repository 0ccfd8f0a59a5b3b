package cn.com.elrotor.mobile.wxhn.splash

import android.content.Context
import android.location.LocationManager
import cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.localnews.localNewsModels
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The local-news popup keeps three of the city's news (GetNewsCityModel.MAX_COUNT); its own JVM, as
 * LocalNewsEmptyCityTest: the location manager asks at most once in five minutes.
 */
@RunWith(HostRunner::class)
class LocalNewsCountTest {
    @After
    fun release() = Host.release()

    @Test
    fun thePopupKeepsThreeOfTheCitysFourNews() {
        System.setProperty("baidu.location", "湖南省,长沙市,岳麓区,430104")
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        val host = bootToMainPage().wait(2000).settle()
        assertTrue(host.show(), host.shows("欢迎来到") && host.shows("县区：河道整治工程通过验收"))
        // data.json city_news 430104 lists four news
        assertEquals(3, localNewsModels.size)
    }
}
