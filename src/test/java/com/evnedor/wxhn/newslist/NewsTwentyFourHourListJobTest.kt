package com.evnedor.wxhn.newslist

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The 24-hour list (Hot24NewsListActivity, a list of type "hot_24_hours_news") as the headline page's 24-hour card opens it. */
@RunWith(HostRunner::class)
class NewsTwentyFourHourListJobTest {
    /** the list loads in the XhnRmt build (channel 9) only */
    @Before
    fun channelNine() {
        ComposeBaseApplication.isChannelNine = true
    }

    @After
    fun release() = Host.release()

    /** Its rows (the day's news under time headers) show each news with its bottom bar; a row opens the news. */
    @Test
    fun theListShowsTheDaysNewsAndARowOpensIt() {
        val host = headline("10011").tap("更多").wait(2500)
        assertEquals(host.show(), "Hot24NewsListActivity", host.activity?.javaClass?.simpleName)
        repeat(8) { if (host.texts().none { it.contains("专题｜乡村振兴进行时") }) host.swipe("up").wait(300) }   // past the city rows
        // the newest first: a topic of ten minutes ago, with its source and channel in the bottom bar
        // (in the first ten minutes of a day its time reads 昨天 HH:mm)
        val row = "专题｜乡村振兴进行时 本地融媒 推荐 "
        assertTrue(host.show(), host.shows(row + "10分钟前") || host.shows(row + "昨天"))
        repeat(3) { host.swipe("up") }
        assertEquals(host.show(), "NewsDetailActivity", host.wait(1000).tap("江边步道全线贯通").wait(2000).activity?.javaClass?.simpleName)
    }

    /** The first page puts the day's city news (the city rows) above the list: the first row is the city's, not the newest; it opens its news. */
    @Test
    fun theCityNewsHeadTheListAndOneOpensIt() {
        val host = headline("10011").tap("更多").wait(2500)
        assertTrue(host.show(), host.items()[1].label.endsWith("县区：河道整治工程通过验收"))
        assertEquals(host.show(), "NewsDetailActivity", host.tap("县区：河道整治工程通过验收").wait(2000).activity?.javaClass?.simpleName)
    }

    /** Its city source (keyword "hncity", through NewsService.openHot24Search): v5/xhnjuhe/getCity shows the news of the reader's district only (430105 when none is located). */
    @Test
    fun theCitySourceShowsTheDistrictsNewsOnly() {
        SPIInstance.newsService.openHot24Search("hncity")
        val host = Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2500)
        assertEquals(host.show(), "Hot24NewsListActivity", host.activity?.javaClass?.simpleName)
        assertTrue(host.show(), host.shows("县区：河道整治工程通过验收") && host.shows("本地：新建三所幼儿园") && !host.shows("乡镇：特色农产品直播带货"))
        assertEquals(host.show(), "NewsDetailActivity", host.tap("本地：新建三所幼儿园").wait(2000).activity?.javaClass?.simpleName)
    }
}
