/*
 * Drives the launch from the launcher intent through the splash tasks to the main page, one
 * behaviour per test. Each test either boots plainly, and meets the signature refusal, or stores
 * the passed-check flag first. Tests that reach the main page use bootToMainPage and then wait for
 * its dialogs and tabs. Some tests change stub server values, and the teardown resets them.
 */
package cn.com.elrotor.mobile.wxhn.splash

import android.app.NotificationManager
import android.content.Context
import android.view.View
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import cn.com.elrotor.mobile.wxhn.splash.tasks.prefKey
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The start: the launcher intent boots XApplication and SplashActivity, whose splash tasks run in order. The
 * copy here is unsigned, so the signature check (task 0) refuses it; the jobs behind it start on an install
 * where the check has passed once (its flag stored, as the task stores it), as later launches do.
 */
@RunWith(HostRunner::class)
class StartJobsTest {
    @After
    fun release() {
        Host.release()
        // Resets the theme to empty, undoing the change made by theGreyThemeGreysTheWholeWindow.
        StubServer.set("appinfo", "theme", "")
        // Puts back 2.4.0 as the served version, so only theMainPageOffersANewerVersion sees an
        // update.
        StubServer.set("app_version", "new_version", "2.4.0")
    }

    private fun bootPastSignatureCheck(): Host {
        // Stores the flag a passed signature check leaves, so the boot goes on to the privacy
        // step.
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        return Host.boot()
    }

    @Test
    fun unsignedCopyIsRefusedAndEnds() {
        val host = Host.boot()
        assertTrue(host.shows("签名校验失败"))
        // Gives the refusal time to end the app before its exit is checked.
        host.wait(3000)
        assertEquals(0, host.exited)
    }

    @Test
    fun agreeingToThePrivacyPolicyStoresItAndGoesOn() {
        val host = bootPastSignatureCheck()
        assertTrue(host.shows("用户协议和隐私政策"))
        host.tap("同意")
        assertFalse(host.shows("用户协议和隐私政策"))
        // The agreement must be persisted, not only dismissed; false is the default when the key
        // is absent.
        assertTrue(SharedPreferencesTools.getCommonBoolean(PRIVACY_POLICY_KEY, false))
    }

    @Test
    fun disagreeingQuits() {
        val host = bootPastSignatureCheck()
        host.tap("不同意")
        assertEquals(0, host.exited)
    }

    @Test
    fun backTwiceOnTheFirstTabLeavesTheApp() {
        // The first back on the first tab only warns by toast.
        val host = bootToMainPage().wait(2000).back()
        assertEquals(listOf("再按一次退出新闻"), host.toasts())
        assertFalse(host.inBackground)
        host.back()
        assertTrue(host.inBackground)
    }

    @Test
    fun theMainPageAsksToAllowNotifications() {
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With notifications off, the main page has a reason to ask for them.
        shadowOf(nm).setNotificationsEnabled(false)
        val host = bootToMainPage().wait(2000)
        host.tap("确定")
        assertFalse(host.shows("确定"))
        // Tapping the dialog stores when it was shown, so the stored time becomes positive.
        assertTrue(SharedPreferencesTools.getNotificationDialogShowTime() > 0)
    }

    @Test
    fun tappingATabSelectsIt() {
        val host = bootToMainPage().wait(2000).tap("政务")
        // Exactly one item has the selected kind, and it is the tapped tab.
        assertEquals(listOf("政务"), host.items().filter { it.kind == "item*" }.map { it.label })
    }

    @Test
    fun theGreyThemeGreysTheWholeWindow() {
        val host = bootToMainPage().wait(2000)
        StubServer.set("appinfo", "theme", "gray")
        // Sending the app home and reopening it lets the new theme be fetched and applied to the
        // resumed window.
        host.home().wait(1000).reopen().wait(1000)
        assertEquals("theme " + AppConfigInstance.appConfigData?.theme, View.LAYER_TYPE_HARDWARE, host.activity!!.window.decorView.layerType)
    }

    @Test
    fun theMainPageOffersANewerVersion() {
        // 2.5.0 is above the default 2.4.0, so the update dialog appears.
        StubServer.set("app_version", "new_version", "2.5.0")
        val host = bootToMainPage().wait(2000)
        assertTrue(host.shows("发现新版本 V2.5.0"))
        host.tap("以后再说")
        assertFalse(host.shows("发现新版本"))
    }
}
