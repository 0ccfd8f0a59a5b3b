package cn.com.elrotor.mobile.wxhn.ad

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
        val host = Host.boot()
        assertTrue(host.show(), host.activity is AdActivity && host.shows("跳过"))
        host.tap("跳过")
        assertTrue(host.show(), host.activity is SplashActivity && host.shows("我的"))
    }
}
