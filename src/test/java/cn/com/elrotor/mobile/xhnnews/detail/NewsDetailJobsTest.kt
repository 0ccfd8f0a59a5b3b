package cn.com.elrotor.mobile.xhnnews.detail

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import com.evnedor.wxhn.newslist.channel
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The news detail screen: opened from a list through SPIInstance.newsService, liked, and commented on.
 * In name order: a channel list booted in this JVM after a detail screen showed no items under the host.
 */
@RunWith(HostRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class NewsDetailJobsTest {
    @After
    fun release() = Host.release()

    /** The detail of news 101 as NewsService.openNewsDetail opens it. */
    private fun detail(): Host {
        SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(true) // the policy was agreed to at the first start
        SPIInstance.newsService.openNewsDetail("101", "10001", "", "全市春耕备耕有序推进", 0)
        return Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)
    }

    @Test
    fun detailOpensFromAListItem() {
        val host = channel("10001", "推荐").tap("全市春耕备耕有序推进").wait(2000)
        // the detail's info row (with its read count) and its bottom bar
        assertTrue(host.show(), host.shows("全市春耕备耕有序推进") && host.shows("阅读") && host.shows("写评论"))
    }

    @Test
    fun likingCountsOnceMore() {
        // the bottom bar's like count (10 on the server) goes up once the server takes the like
        val host = detail().tap("10").wait(1000)
        assertTrue(host.show(), host.shows("11"))
    }

    @Test
    @Config(qualifiers = "h1400dp") // tall enough to show the comments without scrolling
    fun writingACommentShowsIt() {
        // posted through the bottom bar's dialog; the reloaded list has it first under 最新评论
        val host = detail().tap("写评论").type("春耕的消息真及时").tap("确定").wait(2000)
        assertTrue(host.toasts().contains("success"))
        assertTrue(host.show(), host.shows("春耕的消息真及时"))
    }

    @Test
    fun aBlankCommentSaysSo() {
        // the dialog lets spaces through; the comment is refused as empty
        val toasts = detail().tap("写评论").type("   ").tap("确定").wait(1000).toasts()
        assertTrue(toasts.toString(), toasts.contains("评论内容不能为空"))
    }

    @Test
    @Config(qualifiers = "h1400dp") // tall enough to show the comments without scrolling
    fun likingACommentCountsOnceMore() {
        // 岳麓山下's comment (12 likes on the server) goes up once the server takes the like
        val host = detail()
        assertTrue(host.show(), host.shows("希望早日完成，期待！"))
        val before = host.texts().count { "13" in it }
        host.tap("12").wait(1000)
        assertTrue(host.show(), host.texts().count { "13" in it } > before)
    }
}
