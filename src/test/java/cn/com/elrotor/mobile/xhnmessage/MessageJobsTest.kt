package cn.com.elrotor.mobile.xhnmessage

import cn.com.elrotor.composebase.network.base.testRequiredInfo
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.network.base.INetworkRequiredInfo
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import cn.com.elrotor.mobile.common.services.IMessageService
import host.Host
import host.HostRunner
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.Interceptor
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Message centre jobs against the stub server, as user 1 (湘江读者); screens opened through the message service. */
@RunWith(HostRunner::class)

class MessageJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val messages get() = VocServiceLoader.load(IMessageService::class.java)

    private var token = ""

    /** What the app's init handler (not yet in the build) sets before any API is built: formal hosts. */
    @Before
    fun networkInfo() = KotlinCoroutineBaseNetworkApi.setRequiredInfo(testRequiredInfo("9"))

    /** A call to the stub server as the logged-in user (what the test checks there). */
    private fun call(method: String, path: String, form: String = ""): String {
        val c = URL("https://$path" + (if (token.isEmpty()) "" else (if ('?' in path) "&" else "?") + "token=$token")).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (form.isNotEmpty()) { c.doOutput = true; c.outputStream.use { it.write(form.toByteArray()) } }
        return c.inputStream.reader().readText()
    }

    private fun login() {
        // the server the app's screens reach (Host.boot's); a runner may have started another copy outside the sandbox
        stubserver.StubServer.start()
        token = Regex("\"auth\":\"([^\"]+)\"").find(call("POST", "api.news-app.example/v5/user/login", "mobile=13800000001&password=test1234"))!!.groupValues[1]
        app.getSharedPreferences("USERINFO", Context.MODE_PRIVATE).edit().putString("oauth_token", token).commit()
    }

    /** Lets the app run until [done] holds (at most about 10 s of the app's time). */
    private fun Host.until(done: Host.() -> Boolean): Host {
        repeat(10) { if (done()) return this; settle() }
        return this
    }

    /** Boots the screen that [open] asked the system to start. */
    private fun opened(open: IMessageService.() -> Unit): Host {
        messages.open()
        return Host.boot(shadowOf(app).nextStartedActivity)
    }

    /** Unread messages of a type, as the server counts them now (other jobs of the suite mark some read). */
    private fun unread(type: String) = Regex("\"messageTypeId\":\"$type\"[^}]*\"countNum\":(\\d+)")
        .find(call("GET", "growth.example/usergrow/api/v2/message/messageType"))!!.groupValues[1].toInt()

    @Test
    fun messageCentreShowsTypesWithUnreadCounts() {
        login()
        val host = opened { openMessageTypeList() }.until { shows("投稿已采用") }
        val replies = unread("2").let { if (it > 0) "评论回复 $it" else "评论回复" }
        assertTrue(host.texts().toString(), host.shows("收到的赞") && host.shows("系统通知") && host.shows("投稿已采用"))
        assertTrue(replies + host.texts(), host.texts().contains(replies))
    }

    @Test
    fun unreadBadge() {
        login()
        val host = opened { openMessageTypeList() }
        val num = TextView(host.activity)
        messages.bindUnreadBadge(host.activity, num, TextView(host.activity))
        val total = Regex("\"total\":(\\d+)").find(call("GET", "growth.example/usergrow/api/v2/message/unReadNum"))!!.groupValues[1]
        host.until { num.text == total }
        assertTrue("${num.text} / $total", num.text == total && (num.visibility == View.VISIBLE) == (total != "0"))
    }

    @Test
    fun systemMessages() {
        login()
        val host = opened { jumpToMessage("5", null, "系统通知", "1", false) }.until { shows("欢迎体验") }
        assertTrue(host.texts().toString(), host.shows("客户端已更新到新版本，欢迎体验。"))
    }

    @Test
    fun likesOnMyComments() {
        login()
        val host = opened { jumpToMessage("1", null, "收到的赞", "1", false) }.until { shows("家门口的变化看得见。") }
        assertTrue(host.texts().toString(), host.shows("岳麓山下") && host.shows("湘江读者：家门口的变化看得见。"))
    }

    @Test
    fun repliesToMyComments() {
        login()
        val host = opened { jumpToMessage("2", null, "评论回复", "1", false) }.until { shows("说得对，路也修好了。") }
        assertTrue(host.texts().toString(), host.shows("说得对，路也修好了。"))
    }

    /** Logged out, a list that needs the user (replies) says so with the server's message. */
    @Test
    fun repliesAskToLogInFirst() {
        val seen = ArrayList<String>()
        opened { jumpToMessage("2", null, "评论回复", "1", false) }.until { seen += toasts(); "请先登录" in seen }
        assertTrue(seen.toString(), "请先登录" in seen)
    }

    /** Submissions (type 4): the list shows them; leaving it marks the type read on the server. */
    @Test
    fun submissionsMarkedReadOnLeaving() {
        login()
        val host = opened { jumpToMessage("4", null, "投稿", "1", false) }.until { shows("投稿已采用") }
        assertTrue(host.texts().toString(), host.shows("你的投稿《江边晨景》已被采用。"))
        host.tap("#btnBack").until { unread("4") == 0 }
        assertTrue(host.show(), unread("4") == 0)
    }

    /** The My tab's 个人中心 opens the user centre; its 我的消息 lists the replies to my comments. */
    @Test
    fun myTabUserCentreOpensMyMessages() {
        login()
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity"))
            .tap("个人中心").tap("我的消息").until { shows("说得对，路也修好了。") }
        assertTrue(host.show(), host.activity is cn.com.elrotor.mobile.xhnmessage.mycomment.CommentReplyListActivity)
    }
}
