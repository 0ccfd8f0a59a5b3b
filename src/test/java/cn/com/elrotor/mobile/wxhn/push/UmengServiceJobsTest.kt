package cn.com.elrotor.mobile.wxhn.push

import android.content.Intent
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The My tab: the main page's 我的 (LoginService.getLoginFragment), its rows' pages opened through UmengService. */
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

    /** 点击登录 on the main page's 我的 tab, log in; back on the tab the user's name shows. */
    @Test
    fun myTabAfterLogin() {
        val host = bootToMainPage().wait(2000).tap("我的").tap("点击登录")
            .type("13800000001", 2).type("test1234", 3).tap("同意").tap("登录").wait(500)
        assertTrue(host.show(), host.shows("湘江读者"))
    }
}
