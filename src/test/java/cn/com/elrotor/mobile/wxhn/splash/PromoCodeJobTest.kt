package cn.com.elrotor.mobile.wxhn.splash

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.tuiguang.TuiGuangManager
import cn.com.elrotor.mobile.common.x5webview.WebPageActivity
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The promo code: on the main page (and on each return to the foreground) a code copied to the clipboard is sent
 * to the growth server (usergrow promote/scan); its answer shows the promo dialog or opens the promo page.
 */
@RunWith(HostRunner::class)
class PromoCodeJobTest {
    @After
    fun release() = Host.release()

    /** A new process: the manager not yet registered (the tests of this class share one JVM's statics). */
    @Before
    fun newProcess() = ForegroundManager.getInstance().removeListener(TuiGuangManager)

    private fun copy(text: String) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("", text))
    }

    private fun confirmButton(host: Host) =
        host.windows().firstNotNullOf { it.findViewById<ImageView>(cn.com.elrotor.loginutil.R.id.btn_confirm) }

    @Test
    fun aCopiedCodeShowsThePromoAndConfirmingOpensItsPage() {
        copy("abc1234")
        val host = bootToMainPage().wait(1000)
        assertTrue(host.show(), host.shows("李明"))
        assertTrue(host.shows("abc1234"))
        assertEquals("", CommonTools.getClipContent())
        host.tap("#btn_confirm")
        assertEquals(WebPageActivity::class.java, host.activity!!.javaClass)
        assertEquals("https://h5.example/promote/abc1234", host.activity!!.intent.getStringExtra("url"))
    }

    @Test
    fun aCodeThisDeviceHasRedeemedCannotBeConfirmedAgain() {
        copy("来新湖南云 ##WLH8## 一起看新闻")
        val host = bootToMainPage().wait(1000)
        assertTrue(host.show(), host.shows("WLH8"))
        assertTrue(confirmButton(host).isEnabled)
        host.tap("#btn_close")
        copy("##WLH8##")
        host.home().wait(1000).reopen().wait(1000)
        assertTrue(host.show(), host.shows("WLH8"))
        assertFalse(host.show(), confirmButton(host).isEnabled)
    }

    @Test
    fun aPromoThatJumpsNowOpensItsPageWithoutTheDialog() {
        copy("##XQ88##")
        val host = bootToMainPage().wait(1000)
        assertEquals(host.show(), WebPageActivity::class.java, host.activity!!.javaClass)
        assertEquals("https://h5.example/promote/XQ88", host.activity!!.intent.getStringExtra("url"))
    }
}
