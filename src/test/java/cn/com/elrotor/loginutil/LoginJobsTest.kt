package cn.com.elrotor.loginutil

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.AppApplicationInitHandler
import com.warkiz.widget.IndicatorSeekBar
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Account and settings jobs, each screen started as the program opens it. */
@RunWith(HostRunner::class)
class LoginJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** What the app's init handler does once the privacy policy is agreed (network setup); no login popup kept. */
    @Before
    fun setUp() {
        ComposeBaseApplication.isChannelNine = false
        AppApplicationInitHandler().onCreate(ComposeBaseApplication.instance!!, true)
        LoginUtil::class.java.getDeclaredField("loading").apply { isAccessible = true }.set(null, null)
    }
    private fun screen(cls: String) = Intent().setClassName(app, "cn.com.elrotor.loginutil.$cls")

    /** The login screen, password mode: number (item 2), password (item 3), the agreement box, 登录. */
    private fun logIn(mobile: String, password: String): Host =
        Host.boot(screen("activity.LoginActivity")).type(mobile, 2).type(password, 3).tap("同意").tap("登录")

    @Test
    fun logInWithPhoneAndSmsCode() {
        val host = Host.boot(screen("activity.LoginActivity")).tap("验证码登录").type("13800000009", 2).tap("同意")
            .tap("获取验证码")
        host.type(StubServer.lastSmsCode("13800000009"), 3).tap("登录")
        assertTrue(host.toasts().contains("登录成功"))
        assertEquals("13800000009", SharedPreferencesTools.getUserInfo("mobile"))
    }

    @Test
    fun smsLoginWithoutTheCodeIsRefused() {
        val host = Host.boot(screen("activity.LoginActivity")).tap("验证码登录").type("13800000009", 2).tap("同意")
            .tap("登录")
        assertTrue(host.toasts().contains("请输入验证码..."))
        assertFalse(SharedPreferencesTools.isLoggedIn())
    }

    @Test
    fun logInWithPassword() {
        val host = logIn("13800000001", "test1234")
        assertTrue(host.toasts().contains("登录成功"))
        assertEquals("湘江读者", SharedPreferencesTools.getUserInfo("nickname"))
    }

    /** 个人中心's account screen: 退出登录; back in 个人中心, the login prompt and no unread count (3 before). */
    @Test
    fun logOutOnTheAccountScreen() {
        val host = logIn("13800000001", "test1234").send(screen("activity.xhn.PersonalCenterActivity")).tap("湘江读者").tap("退出登录")
        assertTrue(host.toasts().contains("退出登录..."))
        assertFalse(SharedPreferencesTools.isLoggedIn())
        assertTrue(host.show(), host.shows("点击登录") && "3" !in host.texts())
    }

    /** The My tab's screen (as ILoginService.openPersonalCenter opens it): 点击登录, log in, the user's name shows. */
    @Test
    fun personalCentreAfterLogin() {
        val host = Host.boot(screen("activity.xhncloud.PersonalCenterActivity")).tap("点击登录")
            .type("13800000001", 2).type("test1234", 3).tap("同意").tap("登录")
        assertTrue(host.shows("湘江读者"))
    }

    @Test
    fun logOutInSettings() {
        val host = logIn("13800000001", "test1234").send(screen("setting.NewSettingActivity")).tap("退出登录")
        assertTrue(host.toasts().contains("退出登录..."))
        assertFalse(SharedPreferencesTools.isLoggedIn())
    }

    @Test
    fun changeTextSize() {
        val host = Host.boot(screen("activity.SettingFontSizeActivity"))
        drag(host.activity!!, 1f)
        assertEquals(3, SharedPreferencesTools.getTextSizeGlobal(app))
    }

    @Test
    fun editNickname() {
        val host = logIn("13800000002", "test5678").send(screen("activity.UserManagementActivity")).tap("昵称")
        host.type("湘江新友").tap("确定")
        assertTrue(host.toasts().contains("修改成功"))
        assertTrue(host.shows("湘江新友"))
    }

    /** Log off (account screen → 注销账号): the agreement is accepted, then a code is asked for without a number. */
    @Test
    fun logOffAsksForTheNumber() {
        val host = logIn("13800000001", "test1234").send(screen("activity.UserManagementActivity")).tap("注销账号")
            .tap("同意注销协议").tap("下一步").tap("获取验证码")
        assertTrue(host.toasts().contains("请输入手机号..."))
    }

    /** Log off with the number's SMS code (as channel nine sends it: the number as typed); the account is gone. */
    @Test
    fun logOffTheAccount() {
        ComposeBaseApplication.isChannelNine = true
        val host = logIn("13800000004", "test0004").send(screen("activity.UserManagementActivity")).tap("注销账号")
            .tap("同意注销协议").tap("下一步").type("13800000004").tap("获取验证码")
        host.type(StubServer.lastSmsCode("13800000004"), 4).tap("确定")
        assertFalse(host.show(), SharedPreferencesTools.isLoggedIn())
        assertTrue(logIn("13800000004", "test0004").toasts().contains("用户名或密码错误"))
    }

    /** A log-off the server refuses (a wrong code): the error shows and the user stays logged in. */
    @Test
    fun aRefusedLogOffKeepsTheLogin() {
        ComposeBaseApplication.isChannelNine = true
        val host = logIn("13800000001", "test1234").send(screen("activity.UserManagementActivity")).tap("注销账号")
            .tap("同意注销协议").tap("下一步").type("13800000001").type("000000", 4).tap("确定")
        assertTrue(host.toasts().contains("验证码错误"))
        assertTrue(host.show(), SharedPreferencesTools.isLoggedIn())
    }

    /** A finger put on the seek bar and lifted at [fraction] of its width. */
    private fun drag(activity: Activity, fraction: Float) {
        val bar = generateSequence(listOf(activity.window.decorView)) { level ->
            level.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }
                .ifEmpty { null }
        }.flatten().filterIsInstance<IndicatorSeekBar>().first()
        val t = SystemClock.uptimeMillis()
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * fraction
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, bar.height / 2f, 0))
        }
    }
}
