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

    /** A later launch (agreement given, past the signature check) with the day's ads fetched by an earlier one. */
    private fun bootWithAds(): Host {
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        SharedPreferencesTools.markNotFirst()
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        // an earlier launch fetched the day's ads (the app fetches them each time it comes to the foreground)
        WelcomeInstance.getInstance().requestWelcomeAds()
        val until = System.currentTimeMillis() + 10_000
        while (SharedPreferencesTools.getWelcomeAdCacheTime() == 0L && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(); Thread.sleep(50)
        }
        return Host.boot()
    }

    @Test
    fun theWelcomeAdShowsAtStartAndSkipLeadsToTheMainPage() {
        val host = bootWithAds()
        assertTrue(host.show(), host.activity is AdActivity && host.shows("跳过"))
        host.tap("跳过")
        assertTrue(host.show(), host.activity is SplashActivity && host.shows("我的"))
    }

    /**
     * Back from the background after more than ten minutes the ad shows again; after two minutes it does not.
     * The app times its stay away with the JVM's wall clock, which the host cannot move: its stamp of the moment
     * it went away is set back instead.
     */
    @Test
    fun theAdShowsAgainAfterTenMinutesAway() {
        val host = bootWithAds().tapIfShown("跳过")
        host.home()
        BackgroundAdInstance.backgroundTimeMillis -= 2 * 60_000L
        host.reopen()
        assertTrue(host.show(), host.activity is SplashActivity)
        host.home()
        BackgroundAdInstance.backgroundTimeMillis -= 11 * 60_000L
        host.reopen()
        assertTrue(host.show(), host.activity is AdActivity && host.shows("跳过"))
        host.tap("跳过")
        assertTrue(host.show(), host.activity is SplashActivity && host.shows("我的"))
    }
}
