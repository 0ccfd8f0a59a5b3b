package cn.com.elrotor.mobile.xhnmedia.witness.detail

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.xhnmedia.witness.submit.logInAsReader
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class WitnessDetailJobTest {
    @After
    fun release() = Host.release()

    /** A video tapped on a person's page of works opens its detail (the player page with the video's text). */
    @Test
    fun aTappedVideoOpensItsDetail() {
        stubserver.StubServer.start()
        logInAsReader()
        val host = Host.boot(Intent().setClassName(ComposeBaseApplication.instance!!,
            "cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage.WitnessPersonalHomePageActivity")
            .putExtra("uid", "2")).wait(500).settle()
        host.tap("早市上的烟火气").wait(500).settle()
        assertTrue(host.show(), host.activity is WitnessDetailActivity)
        assertTrue(host.show(), host.shows("清晨的菜市场热闹非凡"))
    }

    /** A report's like: its button is on the screen of the detail, and the server counts the like. */
    @Test
    fun aReportsLikeIsCounted() {
        val host = bootToMainPage().wait(3000).tap("视听").wait(1000).settle()
        host.tap("早市上的烟火气").wait(500).settle()
        assertTrue(host.show(), host.texts().contains("#iv_zan"))
        host.tap("#iv_zan").wait(1000).settle()
        assertTrue(host.show(), host.shows("24"))
        var upvote = 0
        repeat(10) { if (upvote != 24) { host.wait(300); upvote = upvotes("901") } }
        assertEquals(24, upvote)
    }

    /** The report's likes as the server lists them. */
    private fun upvotes(id: String): Int {
        val c = URL("https://api-cloud.news-app.example/v3/shortvideo/getList").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("classid=0&page=1".toByteArray()) }
        val list = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"].asJsonObject["data"].asJsonArray
        return list.map { it.asJsonObject }.first { it["id"].asString == id }["upvote"].asInt
    }

    /** A report opened from the witness home of the 视听 tab: its comments open from the detail, a new one is posted and listed, and a reply to it shows under it. */
    @Test
    fun aCommentPostedOnAReportIsListed() {
        val host = bootToMainPage().wait(3000).tap("视听").wait(1000).settle()
        logInAsReader()
        host.tap("早市上的烟火气").wait(500).settle()
        host.tap("评论").wait(500).settle()
        host.tap("写评论...").settle().type("清早的豆腐脑最香").tap("确定").wait(1000).settle()
        assertTrue(host.show(), host.shows("清早的豆腐脑最香"))
        // a comment's reply button answers it: the reply is stored and shown under the comment
        host.tap(host.items().indexOfLast { it.label == "评论" } + 1).wait(1000).settle()   // the comment's 评论 (reply)
        host.type("同意，还有油条")
        host.tap(host.items().indexOfLast { it.label == "确定" } + 1).wait(1000).settle()   // the input's send
        host.swipe("up").settle()
        assertTrue(host.show(), host.items().any { !it.kind.startsWith("field") && it.label.contains("同意，还有油条") })
    }
}
