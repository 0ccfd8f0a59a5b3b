package cn.com.elrotor.loginutil

import android.app.Activity
import android.content.Intent
import android.net.Uri
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.AppApplicationInitHandler
import host.Host
import host.HostRunner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Account jobs on the account screens and the user pages. The user pages load only in the channel-nine
 * build, which also sends the find-password fields as typed (other builds encrypt them with the stand-in server's
 * key: UmengServiceJobsTest resets a password so from the My tab): those jobs run as that build.
 */
@RunWith(HostRunner::class)
class AccountJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppApplicationInitHandler().onCreate(ComposeBaseApplication.instance!!, true)

    private fun screen(cls: String) = Intent().setClassName(app, "cn.com.elrotor.loginutil.$cls")

    private fun logIn(mobile: String, password: String): Host =
        Host.boot(screen("activity.LoginActivity")).type(mobile, 2).type(password, 3).tap("同意").tap("登录")

    @Test
    fun resetForgottenPassword() {
        ComposeBaseApplication.isChannelNine = true
        val host = Host.boot(screen("activity.LoginActivity")).tap("忘记密码").type("13800000003").tap("同意").tap("确定").wait(1000)
        host.type(StubServer.lastSmsCode("13800000003"), 7).type("newpass99", 2).tap("确定")
        assertTrue(host.toasts().contains("修改成功！"))
        host.type("13800000003", 2).type("newpass99", 3).tap("同意").tap("登录")
        assertTrue(host.toasts().contains("登录成功"))
    }

    @Test
    fun changePassword() {
        val host = logIn("13800000004", "test0004").send(screen("activity.UserManagementActivity")).tap("修改密码")
            .type("test0004", 8).type("abc12345", 9).type("abc12345", 10).tap("确定")
        assertTrue(host.toasts().contains("修改成功"))
        host.send(screen("activity.LoginActivity")).type("abc12345", 3).tap("同意").tap("登录")
        assertTrue(host.toasts().contains("登录成功"))
    }

    /** The picture chosen in the gallery is uploaded; the server keeps it and serves it at the new avatar URL. */
    @Test
    fun uploadAvatar() {
        val picture = File(app.cacheDir, "picked.png").apply { writeBytes(ByteArray(600) { it.toByte() }) }
        val host = logIn("13800000002", "test5678").send(screen("activity.UserManagementActivity")).tap("修改头像")
        shadowOf(host.activity!!).receiveResult(Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picture)))
        host.settle()
        assertTrue(host.toasts().contains("头像已更新"))
        val photo = URL(SharedPreferencesTools.getUserInfo("photo")).openConnection() as HttpURLConnection
        assertArrayEquals(picture.readBytes(), photo.inputStream.readBytes())
    }

    /** Account screen → 关联账号: WeChat linked through the share SDK stand-in, then unlinked. */
    @Test
    fun linkAndUnlinkWeChat() {
        val host = logIn("13800000001", "test1234").send(screen("activity.UserManagementActivity")).tap("关联账号")
        assertTrue(host.tap("微信").shows("微信 已绑定"))
        assertTrue(host.tap("微信").shows("微信 未绑定"))
    }

    /** Another user's page: name, comment count and comments, then the accounts they follow. */
    @Test
    fun userHomePage() {
        ComposeBaseApplication.isChannelNine = true
        val host = Host.boot(screen("activity.xhn.PersonalHomePageActivity").putExtra("uid", "2"))
        assertTrue(host.show(), host.shows("岳麓山下"))
        assertTrue(host.shows("评论 4"))
        assertTrue(host.show(), host.shows("希望早日完成，期待！"))
        assertTrue(host.shows("关注 1"))
        assertTrue(host.show(), host.tap("关注").wait(500).shows("城市生活家"))
    }

    /** A self-media account's page (as IXinHuNanHaoService.setAccountInfo opens it) followed, then in my follows. */
    @Test
    fun followAnAccountThenItIsInMyFollows() {
        ComposeBaseApplication.isChannelNine = true
        val host = logIn("13800000001", "test1234").send(Intent().setClassName(app,
            "cn.com.elrotor.mobile.xhnnews.xinhunanhao.XinHuNanHaoPersonalActivity").putExtra("accountId", "501"))
        assertTrue(host.show(), host.shows("江南区发布"))
        assertTrue(host.tap("关注").shows("已关注"))
        assertTrue(host.send(screen("activity.xhn.PersonalFocusActivity")).shows("江南区发布"))
    }
}
