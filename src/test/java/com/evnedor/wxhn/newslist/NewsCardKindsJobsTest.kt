package com.evnedor.wxhn.newslist

import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Card kinds of a channel list (channel 10006 holds one item of each kind below), as the converter picks them by news_type. */
@RunWith(HostRunner::class)
class NewsCardKindsJobsTest {
    @After
    fun release() = Host.release()

    /** A live item (news_type 10) is a big-picture card; tapping it opens its live page by its link. */
    @Test
    fun aLiveCardOpensItsLivePage() {
        val host = channel("10006", "卡片").tap("直播｜城市文化节开幕式").wait(1500)
        assertEquals(host.show(), "WebPageActivity", host.activity?.javaClass?.simpleName)
    }

    /** A vote item (news_type 6) is a vote card: its options with their votes and shares. */
    @Test
    fun aVoteCardShowsItsOptionsAndTheirShares() {
        val host = channel("10006", "卡片")
        assertTrue(host.show(), host.shows("周末文化活动你最想去哪？") && host.shows("博物馆夜游") && host.shows("5票 25%") && host.shows("15票 75%"))
    }

    /** In a list, tapping a vote's option opens the vote news. */
    @Test
    fun tappingAVoteOptionOpensTheVoteNews() {
        val host = channel("10006", "卡片").tap("江边音乐会").wait(2000)
        assertEquals(host.show(), "NewsDetailActivity", host.activity?.javaClass?.simpleName)
    }

    /** A like on a vote card counts on the server: the refreshed list has it (3 likes before). */
    @Test
    fun aLikeOnAVoteCardCounts() {
        val host = channel("10006", "卡片").tap("赞 3").wait(1500).swipe("down").wait(1500)
        assertTrue(host.show(), host.shows("已赞 4"))
    }
}
