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
import stubserver.StubServer

/** The My tab: the main page's 我的 (LoginService.getLoginFragment), its rows' pages opened through UmengService, the account jobs from it. */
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

    /** 点击登录 → 忘记密码: number and new password go RSA-encrypted (the stand-in's key); the new password logs in. */
    @Test
    fun resetThePasswordThenLogIn() {
        val host = bootToMainPage().wait(2000).tap("我的").tap("点击登录").tap("忘记密码").type("13800000003")
            .tap("#user_agreement_im").tap("确定").wait(1000)
        host.type(StubServer.lastSmsCode("13800000003"), 7).type("newpass77", 2).tap("确定")
        assertTrue(host.toasts().contains("修改成功！"))
        host.type("13800000003", 2).type("newpass77", 3).tap("同意").tap("登录")
        assertTrue(host.toasts().contains("登录成功"))
    }

    /** 个人中心 → the account screen → 注销账号: the number goes RSA-encrypted; then the old password is refused. */
    @Test
    fun logOffThenTheOldPasswordIsRefused() {
        val host = bootToMainPage().wait(2000).tap("我的").tap("点击登录")
            .type("13800000004", 2).type("test0004", 3).tap("同意").tap("登录").wait(500)
            .tap("个人中心").tap("麓山枫叶").tap("注销账号").tap("同意注销协议").tap("下一步").type("13800000004").tap("获取验证码")
        host.type(StubServer.lastSmsCode("13800000004"), 4).tap("确定")
        host.back().back().tap("点击登录")
        // the login screen fills in the last number used
        if (!host.shows("13800000004")) host.type("13800000004", 2)
        host.type("test0004", 3).tap("同意").tap("登录")
        assertTrue(host.toasts().contains("用户名或密码错误"))
    }
}
