package cn.com.elrotor.mobile.xhnmedia.witness.detail

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import com.google.gson.JsonParser
import cn.com.elrotor.mobile.xhnmedia.witness.submit.logInAsReader
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.mobile.xhnmedia.R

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

    /** A comment with more than two replies shows the first two under it and 查看全部回复, which opens all its replies. */
    @Test
    fun aCommentsMoreRepliesOpenThemAll() {
        val host = bootToMainPage().wait(3000).tap("视听").wait(1000).settle()
        logInAsReader()
        // other readers' replies, as the server keeps them
        val replies = listOf("确实便宜", "早点去才有", "周末人最多")
        val cid = post("shortvideo/addComment", "id=901&content=菜价也实惠")["ID"].asString
        for (reply in replies) post("shortvideo/addReply", "id=901&cid=$cid&content=$reply")
        host.tap("早市上的烟火气").wait(500).settle()
        // 评论, showing the count the list had
        host.tap(host.items().first { it.label == "评论" || it.label.matches(Regex("\\d+")) }.label).wait(1000).settle()
        // the comment's row: two of its replies, then 查看全部回复 (a button of its own)
        val row = scrolled(host) { "查看全部回复" in host.texts() }
        assertFalse(host.show(), replies.all { r -> row.any { it.contains(r) } })
        host.tap("查看全部回复").wait(1000).settle()
        val all = scrolled(host) { false }
        assertTrue(host.show(), replies.all { r -> all.any { it.contains(r) } })
    }

    /** What the screen shows while the top comment list is moved up a little at a time (as a finger drags it) until [done]. */
    private fun scrolled(host: Host, done: () -> Boolean): Set<String> {
        val seen = HashSet(host.texts())
        repeat(30) {
            if (!done()) {
                host.windows().last().findViewById<RecyclerView>(R.id.mRecyclerView)?.scrollBy(0, 120)
                host.settle(); seen += host.texts()
            }
        }
        return seen
    }

    /** The server's answer (data) to a form posted with the logged-in reader's token. */
    private fun post(path: String, form: String) = (URL("https://api-cloud.news-app.example/v3/$path").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true
        outputStream.use { it.write("$form&oauth_token=${SharedPreferencesTools.getUserInfo("oauth_token")}".toByteArray()) }
        JsonParser.parseString(inputStream.reader().readText()).asJsonObject["data"].asJsonObject
    }
}
