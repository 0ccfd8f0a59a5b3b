package cn.com.elrotor.mobile.wxhn.scheme

import android.content.Intent
import android.net.Uri
import cn.com.elrotor.mobile.wxhn.splash.SplashActivity
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import com.evnedor.wxhn.gaodemap.poilist.PoiListActivity
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A link of the app's scheme while the app is not running: SchemeActivity starts the launcher screen with it. */
@RunWith(HostRunner::class)
class SchemeLinkJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun aLinkStartsTheAppWithIt() {
        val host = Host.boot(Intent(Intent.ACTION_VIEW, Uri.parse("xhncloud://searchPoi?keyword=a")))
        assertEquals(SplashActivity::class.java, host.activity!!.javaClass)
        assertEquals("xhncloud://searchPoi?keyword=a", host.activity!!.intent.dataString)
    }

    /** The screen turned (the main page made anew): a link while the app runs opens its page once, back returns to the main page. */
    @Test
    fun aLinkAfterARotationOpensItsPageOnce() {
        val host = bootToMainPage().wait(2000)
        host.activity!!.recreate()
        // Robolectric's recreate ends with a window-focus step that finds no window yet; the new main page is up by then
        try { host.settle() } catch (e: NullPointerException) { }
        host.settle().wait(2000)
        host.link("xhncloud://searchPoi?keyword=美食&serviceId=5").wait(1500)
        assertTrue(host.show(), host.activity is PoiListActivity)
        host.back()
        assertTrue(host.show(), host.activity is SplashActivity)
    }
}
