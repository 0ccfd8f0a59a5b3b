package cn.com.elrotor.loginutil

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.AppApplicationInitHandler
import com.kyleduo.switchbutton.SwitchButton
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
import java.io.File

/** The settings screen's jobs: it is opened as the program opens it, by its class. */
@RunWith(HostRunner::class)
class SettingsJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /** What the app's init handler does once the privacy policy is agreed (network setup). */
    @Before
    fun setUp() {
        ComposeBaseApplication.isChannelNine = false
        AppApplicationInitHandler().onCreate(ComposeBaseApplication.instance!!, true)
    }

    private fun settings() = Host.boot(Intent().setClassName(app, "cn.com.elrotor.loginutil.setting.NewSettingActivity"))

    @Test
    fun clearCache() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        File(app.cacheDir, "page.html").writeBytes(ByteArray(3000))
        val host = settings()
        assertTrue(host.shows("2K"))
        host.tap("清空缓存").tap("确认").tap("确定").wait(500)
        assertTrue(host.shows("0K"))
    }

    /** 智能推送 (on until turned off) and 自动更新 each flipped by a tap on its switch. */
    @Test
    fun pushAndAutoUpdateSwitches() {
        val host = settings()
        val autoUpdate = SharedPreferencesTools.isAutoUpdate()
        switches(host.activity!!.window.decorView).forEach { it.performClick() }
        host.settle()
        assertFalse(SharedPreferencesTools.isAiPushEnabled())
        assertEquals(!autoUpdate, SharedPreferencesTools.isAutoUpdate())
    }

    @Test
    fun videoAutoplayWifiOnly() {
        settings().tap("视频自动播放").tap("仅WI-FI")
        assertEquals("1", SharedPreferencesTools.getAutoPlayStyle())
    }

    /** The title tapped 15 times asks for the developer password, then opens the environment switch screen. */
    @Test
    fun environmentSwitchScreen() {
        val host = settings()
        repeat(15) { host.tap("设置") }
        host.type("xhn@815").tap("确定")
        assertTrue(host.shows("网络环境"))
    }

    /** The legal rows (this build's settings list has them; they lie below the fold) open their web pages. */
    @Test
    fun agreementPrivacyCopyrightAndAboutPages() {
        ComposeBaseApplication.isChannelNine = true
        val host = settings().swipe("up")
        for ((row, title) in listOf("隐私条款" to "隐私政策", "用户协议" to "用户协议", "版权声明" to "版权声明", "关于我们" to "关于新湖南")) {
            host.tap(row)
            assertEquals("WebPageActivity", host.activity!!.javaClass.simpleName)
            assertTrue(host.shows(title))
            host.back()
        }
    }

    /** 新闻播报员 (channel nine's settings): the voice chosen in the picker names the row. */
    @Test
    fun chooseTheAnnouncerVoice() {
        ComposeBaseApplication.isChannelNine = true
        val host = settings().tap("新闻播报员").tap("小胡").tap("确定")
        assertTrue(host.show(), host.shows("新闻播报员：小胡"))
    }

    private fun switches(v: View): List<SwitchButton> = if (v is SwitchButton) listOf(v).filter { it.isShown }
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { switches(g.getChildAt(it)) } }.orEmpty()
}
