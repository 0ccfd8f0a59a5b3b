package cn.com.elrotor.mobile.xhnsearch

import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** 搜索 V2 (channel nine's action bar: ISearchService.openSearchV2, extras type 0 and no keyword hint). */
@RunWith(HostRunner::class)
class SearchV2JobTest {
    private fun open() = Host.boot(Intent().setClassName(RuntimeEnvironment.getApplication(),
        "cn.com.elrotor.mobile.xhnsearch.search.SearchActivityV2").putExtra("type", 0))

    @Test
    fun tappingAHotWordSearchesIt() {
        val host = open()
        assertTrue(host.texts().toString(), host.shows("幼儿园报名"))
        host.tap("春耕").wait(500)
        assertTrue(host.texts().toString(), host.shows("全市春耕备耕有序推进"))
    }

    /** 综合 (accounts, then news), 视频 and 湘问 on one keyword. */
    @Test
    fun eachTabShowsItsResults() {
        val host = open().type("江").enter().wait(500)
        // the matching accounts come first, the news below them
        assertTrue(host.texts().toString(), host.shows("江南区发布"))
        assertTrue(host.texts().toString(), host.swipe("up").wait(300).shows("江边步道全线贯通"))
        for ((tab, hit) in listOf("视频" to "视频：航拍湘江两岸", "湘问" to "路灯损坏多日未修")) {
            assertTrue(tab + host.texts(), host.tap(tab).wait(1000).shows(hit))
        }
    }

    /** 专题 lists only the topics among the matches (综合 also has an article with the word). */
    @Test
    fun theTopicsTabShowsOnlyTopics() {
        val host = open().type("乡村").enter().wait(500)
        assertTrue(host.texts().toString(), host.shows("乡村振兴示范村名单公示"))
        assertTrue(host.texts().toString(), host.tap("专题").wait(1000).shows("专题｜乡村振兴进行时"))
        assertFalse(host.texts().toString(), host.shows("乡村振兴示范村名单公示"))
    }

    @Test
    fun theAccountsTabShowsMatchingAccounts() {
        val host = open().type("江").enter().wait(500).tap("新湖南号").wait(1000)
        assertTrue(host.texts().toString(), host.shows("江南区发布"))
        assertFalse(host.texts().toString(), host.shows("江边步道全线贯通"))
    }

    /** Sixteen titles have "：" in them; the server sends ten a page, so the last (the oldest) comes when the list is scrolled to its end. */
    @Test
    fun resultsComeInPages() {
        val host = open().type("：").enter().wait(500)
        assertTrue(host.texts().toString(), host.shows("本周天气：晴转多云，气温回升"))
        repeat(6) { host.swipe("up").wait(300) }
        assertTrue(host.texts().toString(), host.shows("生态宜居：农村污水处理设施投入运行"))
    }

    /** 活动 shows the new search's activities (the card shows the activity's picture address as its title). */
    @Test
    fun theActivitiesTabFollowsANewSearch() {
        val host = open().type("春季").enter().wait(500).tap("活动").wait(1000)
        assertTrue(host.texts().toString(), host.shows("act/1.png"))
        host.tap("清空").type("摄影").enter().wait(1000)
        assertTrue(host.texts().toString(), host.shows("act/2.png"))
        assertFalse(host.texts().toString(), host.shows("act/1.png"))
    }

    /** A leader whose name matches shows as a row; it opens the leader's page, where 相关新闻 lists the leader's news. */
    @Test
    fun aLeaderRowOpensTheLeadersPageWithTheirNews() {
        val host = open().type("卫东").enter().wait(500)
        host.tap("刘卫东").wait(1000)
        assertTrue(host.show(), host.shows("市长，主持市政府全面工作"))
        host.tap("相关新闻").wait(1000)
        assertTrue(host.show(), host.shows("市政府常务会议研究部署重点工作"))
        assertFalse(host.show(), host.shows("全市经济运行情况发布"))
    }

    /** The leader row follows a new search (the row's view is kept, its data set again). */
    @Test
    fun theLeaderRowFollowsANewSearch() {
        val host = open().type("卫东").enter().wait(500)
        assertTrue(host.texts().toString(), host.shows("刘卫东"))
        host.tap("清空").type("志明").enter().wait(1000)
        assertTrue(host.texts().toString(), host.shows("陈志明"))
        assertFalse(host.texts().toString(), host.shows("刘卫东"))
    }

    /** A matching service shows under 服务 with the keyword marked in its name. */
    @Test
    fun aMatchingServiceShowsWithTheKeywordMarked() {
        val host = open().type("社保").enter().wait(500)
        assertTrue(host.texts().toString(), host.shows("社保查询"))
        val name = textViews(host.activity!!.window.decorView).first { it.text.toString() == "社保查询" }.text as Spanned
        val marked = name.getSpans(0, name.length, ForegroundColorSpan::class.java).map { name.getSpanStart(it) to name.getSpanEnd(it) }
        assertEquals(listOf(0 to 2), marked)
    }

    private fun textViews(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) } else listOfNotNull(view as? TextView)
}
