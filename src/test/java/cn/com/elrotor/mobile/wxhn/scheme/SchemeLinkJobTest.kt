package cn.com.elrotor.mobile.wxhn.scheme

import android.content.Intent
import android.net.Uri
import cn.com.elrotor.mobile.wxhn.splash.SplashActivity
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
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
}
