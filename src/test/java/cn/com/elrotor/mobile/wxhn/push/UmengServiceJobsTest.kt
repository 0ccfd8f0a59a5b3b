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

/** Pages opened through UmengService (IUmengService): a push message's link, the My tab's rows. */
@RunWith(HostRunner::class)
class UmengServiceJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun release() = Host.release()

    private lateinit var host: Host
    private fun url() = host.activity!!.intent.getStringExtra("url")

    /** A notification tapped (vendor channel: MiPushActivity) while the app shows its main page opens the push's page. */
    @Test
    fun aPushMessageOpensItsPage() {
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        SharedPreferencesTools.markNotFirst()
        host = Host.boot().wait(2000)
        val message = """{"msg_id":"m1","display_type":"notification","body":{"ticker":"t","title":"城市文化节开幕",""" +
            """"text":"t","after_open":"go_app"},"extra":{"type":"6","id":"9","url":"https://h5.app-host.example/static/app/notice.html"}}"""
        host.send(Intent().setClassName(app, "cn.com.elrotor.mobile.wxhn.push.MiPushActivity").putExtra("body", message)).wait(1000)
        assertEquals("https://h5.app-host.example/static/app/notice.html", url())
        assertTrue(host.show(), host.shows("城市文化节开幕"))
    }

    /** The My tab's 意见反馈 row (this build's rows through UmengService; the settings' legal rows are channel nine's). */
    @Test
    fun feedbackRowOpensItsPage() {
        host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity")).tap("意见反馈")
        assertEquals("https://h5.example/feedback/", url())
        assertTrue(host.show(), host.shows("意见反馈"))
    }
}
