package com.evnedor.wxhn.newslist

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A headline page (a list of type "toutiao", built from the page's modules), as NewsListActivity opens it. */
internal fun headline(classId: String): Host = Host.boot(
    Intent().setClassName(ComposeBaseApplication.instance!!, NewsListActivity::class.java.name)
        .putExtra("NewsListFragmentParams", """{"id":"$classId","classId":"$classId","title":"头条","type":"toutiao"}""")
).wait(2000)

/** The module cards of a headline page. */
@RunWith(HostRunner::class)
class NewsHeadlineCardJobsTest {
    @After
    fun release() = Host.release()

    /** The core-news module: its card shows the core news, here of another channel. */
    @Test
    fun theCoreNewsCardShowsItsNews() {
        val host = headline("10002")
        assertTrue(host.show(), host.shows("江边步道全线贯通"))
    }

    /** The function entrances: an entrance opens what it names, here a topic. */
    @Test
    fun aFunctionEntranceOpensItsTopic() {
        val host = headline("10002").tap("乡村振兴").wait(2000)
        assertEquals(host.show(), "ZhuantiActivityCompsable", host.activity?.javaClass?.simpleName)
    }

    /** The editor's-picks module: "更多" opens the editor's picks list. */
    @Test
    fun theEditorsPicksCardOpensTheirList() {
        val host = headline("10002").tap("更多").wait(1500)
        assertEquals(host.show(), "EditorListActivity", host.activity?.javaClass?.simpleName)
    }

    /** The services module: its tabs name the services, a service's news open their detail. */
    @Test
    fun aServiceCardsNewsOpensItsDetail() {
        val host = headline("10008")
        assertTrue(host.show(), host.shows("便民服务") && host.shows("文旅出行") && host.shows("教育服务"))
        assertEquals(host.show(), "NewsDetailActivity", host.tap("周末去哪儿：五条赏花线路").wait(2000).activity?.javaClass?.simpleName)
    }

    /** The featured module (JingXuan, class_type 1): its news slide by as cards; a card opens its news. */
    @Test
    fun aFeaturedCardOpensItsNews() {
        val host = headline("10010")
        assertTrue(host.show(), host.shows("精选看点"))
        assertEquals(host.show(), "NewsDetailActivity", host.tap("精选｜湘江夜色航拍").wait(2000).activity?.javaClass?.simpleName)
    }

    /** The featured module's "更多" opens its scheme, here a web page. */
    @Test
    fun theFeaturedCardsMoreOpensItsPage() {
        val host = headline("10010").tap("更多").wait(1500)
        assertEquals(host.show(), "WebPageActivity", host.activity?.javaClass?.simpleName)
    }

    /** The featured module in small pictures (class_type 2): its news in a row; a news opens its detail. */
    @Test
    fun aSmallFeaturedCardOpensItsNews() {
        val host = headline("10016")
        assertTrue(host.show(), host.shows("精选小图") && host.shows("本周天气：晴转多云，气温回升"))
        assertEquals(host.show(), "NewsDetailActivity", host.tap("冬季供暖保障工作启动").wait(2000).activity?.javaClass?.simpleName)
    }

    /** The featured module in tall pictures (class_type 5): its pictures in a row; a picture opens its news. */
    @Test
    fun aTallFeaturedCardOpensItsNews() {
        val host = headline("10017")
        assertTrue(host.show(), host.shows("精选竖图"))
        assertEquals(host.show(), "NewsDetailActivity", host.tap(2).wait(2000).activity?.javaClass?.simpleName)
        assertTrue(host.show(), host.shows("市民服务中心延长办理时间"))
    }

    /** The 24-hour module: a list card of the day's news; its "更多" opens the 24-hour list. */
    @Test
    fun theTwentyFourHourCardOpensTheDaysList() {
        val host = headline("10011")
        assertTrue(host.show(), host.shows("24小时热点") && host.shows("市民服务中心延长办理时间"))
        assertEquals(host.show(), "Hot24NewsListActivity", host.tap("更多").wait(2000).activity?.javaClass?.simpleName)
    }

    /** The cities' module: a list card with the reader's city (长沙 when none is picked); a news of it opens its detail. */
    @Test
    fun theCitiesCardOpensItsNews() {
        val host = headline("10011")
        assertTrue(host.show(), host.shows("市州精选") && host.shows("附近的人都在看"))
        assertEquals(host.show(), "NewsDetailActivity", host.tap("全市经济运行情况发布").wait(2000).activity?.javaClass?.simpleName)
    }

    /** The short-video module: its videos in a row, titled; a video opens the short-video player with its likes and place. */
    @Test
    fun aShortVideoCardOpensItsVideo() {
        val host = headline("10012")
        assertTrue(host.show(), host.shows("身边短视频") && host.shows("早市上的烟火气"))
        assertEquals(host.show(), "WitnessDetailActivity", host.tap("早市上的烟火气").wait(2000).activity?.javaClass?.simpleName)
        assertTrue(host.show(), host.shows("江南区") && host.shows("23"))
    }

    /** The spicy-review module (今日辣评): a reader's comment with its news; "更多" opens the reviews' list. */
    @Test
    fun theSpicyReviewCardOpensTheReviewsList() {
        val host = headline("10013")
        assertTrue(host.show(), host.shows("今日辣评") && host.shows("改造之后楼道亮堂多了，点赞！") && host.shows("原文: 老旧小区改造完成过半"))
        assertEquals(host.show(), "JinRiLaPingListActivity", host.tap("更多").wait(2000).activity?.javaClass?.simpleName)
    }

    /** A spicy review opens the news it comments on. */
    @Test
    fun aSpicyReviewOpensItsNews() {
        val host = headline("10013").tap("改造之后楼道亮堂多了，点赞！").wait(2000)
        assertEquals(host.show(), "NewsDetailActivity", host.activity?.javaClass?.simpleName)
    }

    /** The card turns to the next review after 5 s; one without its news' id: its 跟评 does nothing, the page stays. */
    @Test
    fun aSpicyReviewWithoutNewsStaysOnFollowUp() {
        val host = headline("10013").wait(4500)
        assertTrue(host.show(), host.shows("路灯终于修好了"))
        assertEquals(host.show(), "NewsListActivity", host.tap("genping").wait(1000).activity?.javaClass?.simpleName)
    }

    /** The countdown module: the days left and its news, which the card opens. */
    @Test
    fun aCountdownCardOpensItsNews() {
        val host = headline("10014")
        assertTrue(host.show(), host.shows("夜市文化节倒计时") && host.shows("还有") && host.shows("夜市经济带动消费增长"))
        assertEquals(host.show(), "NewsDetailActivity", host.tap("夜市文化节倒计时").wait(2000).activity?.javaClass?.simpleName)
    }

    /** The self-media recommend module: the recommended accounts; an account opens its page. */
    @Test
    fun aRecommendedAccountOpensItsPage() {
        val host = headline("10015")
        assertTrue(host.show(), host.shows("推荐关注") && host.shows("江南区政府官方账号"))
        assertEquals(host.show(), "XinHuNanHaoPersonalActivity", host.tap("江南区发布").wait(2000).activity?.javaClass?.simpleName)
    }

    /** The AI broadcast module: its tabs, the 24-hour news first; a news opens its detail. */
    @Test
    fun theAiBroadcastCardOpensItsNews() {
        val host = headline("10018")
        assertTrue(host.show(), host.shows("热点追踪") && host.shows("24h快讯") && host.shows("市政府常务会议研究部署重点工作"))
        assertEquals(host.show(), "NewsDetailActivity", host.tap("市政府常务会议研究部署重点工作").wait(2000).activity?.javaClass?.simpleName)
    }

    /** The AI broadcast's tabs switch its list: the morning tab shows the morning broadcast. */
    @Test
    fun theAiBroadcastsTabsSwitchItsList() {
        val host = headline("10018").tap("热点追踪").wait(1500)
        assertTrue(host.show(), host.shows("早安：今日天气晴好适宜出行"))
    }

    /** A module of a type this version does not know asks for an upgrade (the default module card). */
    @Test
    fun anUnknownModuleAsksForAnUpgrade() {
        val host = headline("10009")
        assertTrue(host.show(), host.shows("需升级到最新版本"))
    }
}
