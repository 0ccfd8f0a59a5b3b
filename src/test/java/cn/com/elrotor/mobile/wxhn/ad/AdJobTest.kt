package cn.com.elrotor.mobile.wxhn.ad

import cn.com.elrotor.mobile.common.basicdata.welcome.WelcomeInstance
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import cn.com.elrotor.mobile.wxhn.splash.SplashActivity
import cn.com.elrotor.mobile.wxhn.splash.tasks.prefKey
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The welcome ad: a later launch (agreement given, past the signature check) comes to the foreground, and
 * BackgroundAdInstance starts AdActivity over the main page with the day's splash ads fetched from the server.
 */
@RunWith(HostRunner::class)
class AdJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun theWelcomeAdShowsAtStartAndSkipLeadsToTheMainPage() {
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        SharedPreferencesTools.markNotFirst()
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        // an earlier launch fetched the day's ads (the app fetches them each time it comes to the foreground)
        WelcomeInstance.getInstance().requestWelcomeAds()
        val until = System.currentTimeMillis() + 10_000
        while (SharedPreferencesTools.getWelcomeAdCacheTime() == 0L && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(); Thread.sleep(50)
        }
        val host = Host.boot()
        assertTrue(host.show(), host.activity is AdActivity && host.shows("跳过"))
        host.tap("跳过")
        assertTrue(host.show(), host.activity is SplashActivity && host.shows("我的"))
    }
}
