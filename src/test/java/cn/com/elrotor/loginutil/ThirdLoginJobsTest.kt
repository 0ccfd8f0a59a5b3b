/*
 * Runs the WeChat login on the login screen under HostRunner. It then binds a phone number with
 * the SMS code read from StubServer, and checks the stored mobile number and login type.
 */
package cn.com.elrotor.loginutil

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.AppApplicationInitHandler
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** Third-party login: a WeChat account new to the server has no phone, so the phone is bound first. */
@RunWith(HostRunner::class)
class ThirdLoginJobsTest {
    @Test
    fun weChatLoginBindsThePhone() {
        // The app's init handler is run first, as the other job tests do in their setUp.
        AppApplicationInitHandler().onCreate(ComposeBaseApplication.instance!!, true)
        val app = RuntimeEnvironment.getApplication()
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.loginutil.activity.LoginActivity"))
            .tap("同意").tap("微信")
        assertTrue(host.shows("绑定"))
        // The code is read from StubServer only after the get-code tap has sent one for this
        // number; the integer arguments pick which input on screen receives the text.
        host.type("13800000077", 1).tap("获取验证码").type(StubServer.lastSmsCode("13800000077"), 3).tap("同意").tap("绑定")
        assertTrue(host.toasts().contains("绑定成功"))
        assertEquals("13800000077", SharedPreferencesTools.getUserInfo("mobile"))
        assertEquals("3", SharedPreferencesTools.getUserInfo("logintype"))
    }
}
