package cn.com.elrotor.mobile.xhnnews.detail

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.x5webview.VocX5WebView
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The news detail's font size: the settings page's 正文字号 opens the font-size page, and the detail's text follows it.
 */
@RunWith(HostRunner::class)
class NewsDetailFontSizeJobTest {
    @After
    fun release() = Host.release()

    /** The detail of news 101 as NewsService.openNewsDetail opens it. */
    private fun detail(): Host {
        SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(true) // the policy was agreed to at the first start
        SPIInstance.newsService.openNewsDetail("101", "10001", "", "全市春耕备耕有序推进", 0)
        return Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)
    }

    @Test
    fun theFontSizeChosenInTheSettingsSizesTheDetailText() {
        val host = detail()
        val before = zoomOf(host)
        host.back()
        val settings = Host.boot(Intent().setClassName(ComposeBaseApplication.instance!!, "cn.com.elrotor.loginutil.setting.NewSettingActivity"))
        settings.tap("正文字号").wait(500)
        assertEquals(settings.show(), "SettingFontSizeActivity", settings.activity?.javaClass?.simpleName)
        // a finger on the seek bar's right end: 超大
        val bar = find(settings.activity!!.window.decorView, SeekBar::class.java)!!
        val x = (bar.width - bar.paddingRight - 1).toFloat(); val y = bar.height / 2f; val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
        settings.back()
        // the article's text is zoomed to the chosen size (normal 100%, 超大 120%)
        SPIInstance.newsService.openNewsDetail("101", "10001", "", "全市春耕备耕有序推进", 0)
        assertEquals(100, before)
        assertEquals(120, zoomOf(Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)))
    }

    private fun zoomOf(host: Host) = find(host.activity!!.window.decorView, VocX5WebView::class.java)!!.settings.textZoom

    private fun <T : View> find(v: View, cls: Class<T>): T? = if (cls.isInstance(v)) cls.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }
}
