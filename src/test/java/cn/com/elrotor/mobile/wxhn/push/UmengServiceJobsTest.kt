package cn.com.elrotor.mobile.wxhn.push

import android.content.Intent
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Pages opened through UmengService (IUmengService): the My tab's rows. */
@RunWith(HostRunner::class)
class UmengServiceJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun release() = Host.release()

    /** The My tab's 意见反馈 row (this build's rows through UmengService; the settings' legal rows are channel nine's). */
    @Test
    fun feedbackRowOpensItsPage() {
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity")).tap("意见反馈")
        assertEquals("https://h5.example/feedback/", host.activity!!.intent.getStringExtra("url"))
        assertTrue(host.show(), host.shows("意见反馈"))
    }
}
