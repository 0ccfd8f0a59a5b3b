package cn.com.elrotor.mobile.xhnmedia.mediacompose.home

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import cn.com.elrotor.mobile.wxhn.splash.tasks.prefKey
import cn.com.elrotor.mobile.xhnmedia.witness.detail.WitnessDetailActivity
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The 视听 tab's Compose home (channel nine): its 直播 and 目击者 pages from the server. */
@RunWith(HostRunner::class)
class MediaHomeComposeJobTest {
    @After
    fun release() = Host.release()

    private fun mediaPage(page: String): Host {
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        SharedPreferencesTools.markNotFirst()
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        ComposeBaseApplication.isChannelNine = true
        return Host.boot().tapIfShown("跳过").wait(3000).tap("视听").wait(1000).tap(page).wait(1500).settle()
    }

    /** 直播 (LiveHomeComposable): the stream live now and, further down, the replays; a replay tapped opens its room. */
    @Test
    fun theLivePageListsTheStreamsAndAReplayOpensItsRoom() {
        val host = mediaPage("直播").swipe("up").swipe("up")
        assertTrue(host.show(), host.shows("直播：城市文化节开幕式") && host.shows("回顾：全市两会开幕"))
        host.tap("回顾：全市两会开幕").wait(1000).settle()
        assertTrue(host.show(), host.activity?.javaClass?.simpleName == "WebPageActivity")
    }

    /** 直播's "正在直播" heading opens the list of the streams live now (VideoLivingActivity), from the server. */
    @Test
    fun theLiveNowHeadingOpensTheStreamsLiveNow() {
        val host = mediaPage("直播")
        // the heading's count ("共1场") is the item just before the first stream live now
        val count = host.items().indexOfFirst { it.label == "直播：城市文化节开幕式" }
        assertTrue(host.show(), count > 0 && host.items()[count - 1].label.startsWith("共"))
        host.tap(count).wait(1500).settle()
        assertTrue(host.show(), host.activity?.javaClass?.simpleName == "VideoLivingActivity" && host.shows("直播：城市文化节开幕式"))
    }

    /** 目击者 (WitnessHomeComposable): the categories and the reports; a report tapped opens its detail. */
    @Test
    fun theWitnessPageListsTheReportsAndOneOpensItsDetail() {
        val host = mediaPage("目击者")
        assertTrue(host.show(), host.shows("身边事") && host.shows("早市上的烟火气"))
        host.tap("早市上的烟火气").wait(500).settle()
        assertTrue(host.show(), host.activity is WitnessDetailActivity && host.shows("早市上的烟火气"))
    }
}
