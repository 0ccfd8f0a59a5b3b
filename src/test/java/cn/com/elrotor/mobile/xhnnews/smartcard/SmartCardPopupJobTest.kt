package cn.com.elrotor.mobile.xhnnews.smartcard

import android.content.Context
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.xhnnews.smartcard.event.SmartCardSubmitEvent
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The smart-card popup of the main page (SplashService's SmartCardPopupComposable): a signed-in user the server
 * knows no role for is asked for a role and interests; what is confirmed is kept on the server.
 */
@RunWith(HostRunner::class)
class SmartCardPopupJobTest {
    @After
    fun release() = Host.release()

    private fun signedIn(uid: String) {
        RuntimeEnvironment.getApplication().getSharedPreferences("USERINFO", Context.MODE_PRIVATE).edit()
            .putString("uid", uid).commit()
    }

    private fun serverRole(uid: String): String {
        StubServer.start()
        return java.net.URL("https://api.news-app.example/v5/smartcard/getUserRole?uid=$uid").readText()
    }

    @Test
    fun aUserWithoutARoleChoosesOneOnTheMainPage() {
        signedIn("3")
        val host = bootToMainPage().wait(3000)
        assertTrue(host.show(), host.shows("选择你的身份") && host.shows("上班族") && host.shows("科技"))
        host.tap("学生").tap("科技").tap("确认").wait(1500)
        val toasts = host.toasts()
        assertTrue(toasts.toString(), "提交成功" in toasts)
        assertFalse(host.show(), host.shows("选择你的身份"))
        val saved = serverRole("3")
        assertTrue(saved, saved.contains("\"role\":[\"r2\"]") && saved.contains("\"category\":[\"t3\"]"))
    }

    @Test
    fun aUserWithARoleIsNotAskedAgain() {
        StubServer.start()
        val c = java.net.URL("https://api.news-app.example/v5/smartcard/submitUserRole").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.outputStream.use { it.write("role=r1&category=t1&uid=4".toByteArray()) }
        c.inputStream.readBytes()
        signedIn("4")
        val host = bootToMainPage().wait(3000)
        assertFalse(host.show(), host.shows("选择你的身份"))
    }

    @Test
    fun skippingTheRoleEmptiesTheSavedRoleBeforeTheEventIsPosted() {
        signedIn("6")
        val host = bootToMainPage().wait(3000)
        runBlocking { SmartCardUtils.saveUserSettings("r1", "t1") } // a role kept from before
        var seen: Pair<String, String>? = null
        val sub = RxBus.getDefault().subscribe {
            if (it is SmartCardSubmitEvent) seen = runBlocking { SmartCardUtils.readUserSettings().first() }
        }
        // the popup's 跳过 (the popup shows only once a run, so its call is made here)
        SmartCardUtils.resetUserRole(isSkip = true, postEvent = true)
        host.wait(1500)
        sub.dispose()
        // what a card list reads when it hears of the skip
        assertEquals(Pair("", ""), seen)
    }
}
