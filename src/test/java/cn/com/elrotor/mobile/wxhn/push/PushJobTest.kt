/*
 * Boots straight into the vendor push activity with a push message in its "body" extra, on an
 * install past its first launch with the agreement given. It then checks that the opened screen
 * carries the push's link as its "url" extra and shows the message's title. The preference writes
 * must come before Host.boot, because the launch reads them.
 */
package cn.com.elrotor.mobile.wxhn.push

import android.content.Intent
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import cn.com.elrotor.mobile.wxhn.splash.tasks.prefKey
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Opening a push message: its link opens through UmengService. */
@RunWith(HostRunner::class)
class PushJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun release() = Host.release()

    /** A notification tapped (vendor channel: MiPushActivity) on an install past its first launch opens the push's page. */
    @Test
    fun aPushMessageOpensItsPage() {
        // Together these three make a launch that is not the first and has the agreement given, as
        // in AdJobTest's bootWithAds.
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        SharedPreferencesTools.markNotFirst()
        val message = """{"msg_id":"m1","display_type":"notification","body":{"ticker":"t","title":"城市文化节开幕",""" +
            """"text":"t","after_open":"go_app"},"extra":{"type":"6","id":"9","url":"https://h5.app-host.example/static/app/notice.html"}}"""
        // The wait gives the push handling time to open the linked page before the asserts read
        // host.activity.
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.mobile.wxhn.push.MiPushActivity").putExtra("body", message)).wait(2000)
        // The url comes from the message's "extra" object, not its "body".
        assertEquals("https://h5.app-host.example/static/app/notice.html", host.activity!!.intent.getStringExtra("url"))
        assertTrue(host.show(), host.shows("城市文化节开幕"))
    }
}
