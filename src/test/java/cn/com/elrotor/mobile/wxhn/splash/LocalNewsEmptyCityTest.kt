package cn.com.elrotor.mobile.wxhn.splash

import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.localnews.LAST_CITY_PREF_KEY
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The local-news popup of a city the server has no local news for: no popup, the city kept as asked for (its own
 * JVM: the location manager asks at most once in five minutes).
 */
@RunWith(HostRunner::class)
class LocalNewsEmptyCityTest {
    @After
    fun release() = Host.release()

    @Test
    fun aCityWithoutLocalNewsShowsNoPopup() {
        System.setProperty("baidu.location", "湖南省,岳阳市,岳阳楼区,430602")
        val host = bootToMainPage().wait(2000).settle()
        assertEquals("岳阳", SharedPreferencesTools.getCommonString(LAST_CITY_PREF_KEY, ""))
        assertFalse(host.show(), host.shows("欢迎来到"))
    }
}
