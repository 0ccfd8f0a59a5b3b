package cn.com.elrotor.mobile.xhnmedia.videoplay

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import cn.com.elrotor.mobile.wxhn.splash.tasks.prefKey
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowMediaPlayer
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import cn.com.elrotor.mobile.zhengwu.loginOnStub
import java.net.HttpURLConnection
import java.net.URL

/** The 视听 tab's 推荐 page (channel nine): the recommended videos one a page (VideoPlayFragmentV2), each with its
 *  info layer (BenVideoDetailViewV3): like and comments, kept by the server. */
@RunWith(HostRunner::class)
class VideoPlayHomeJobTest {
    @After
    fun release() = Host.release()

    private fun recommended(): Host {
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        SharedPreferencesTools.markNotFirst()
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        ComposeBaseApplication.isChannelNine = true
        return Host.boot().tapIfShown("跳过").wait(3000).tap("视听").wait(2000).settle()
    }

    /** The first video's page shows its likes; a like is sent to the server, which keeps it, and the page counts it. */
    @Test
    fun theRecommendedPageShowsTheVideosAndALikeIsKept() {
        val host = recommended()
        assertTrue(host.show(), host.shows("12 短视频 视频：航拍湘江两岸"))
        host.tap("#iv_zan").wait(1500).settle()
        assertTrue(host.show(), host.shows("13 短视频 视频：航拍湘江两岸"))
        val list = (URL("https://api.news-app.example/v5/video/getlists").openConnection() as HttpURLConnection).inputStream.reader().readText()
        assertTrue(list, list.contains("\"tid\":\"129\"") && Regex("\"tid\":\"129\"[^}]*\"support_number\":13").containsMatchIn(list))
    }

    /** 评论 opens the video's comment list; a comment written there is stored by the server and shown in the list. */
    @Test
    fun aCommentWrittenOnTheVideoIsShown() {
        loginOnStub()
        val host = recommended()
        host.tap("评论").wait(1500).settle()
        assertTrue(host.show(), host.shows("暂无数据"))
        host.tap("写评论").wait(500).settle()
        host.type("湘江两岸真美")
        host.tap(host.items().indexOfLast { it.label == "确定" } + 1).wait(2000).settle()   // the input bar's send
        assertTrue(host.show(), host.items().any { !it.kind.startsWith("field") && it.label.contains("湘江两岸真美") })
    }

    /** Resume: a video left for the next one and shown again goes on where it stopped (the shared player's progress
     *  manager). The host has no video decoder: here the player runs on Android's MediaPlayer as Robolectric plays it. */
    @Test
    fun aVideoShownAgainResumesWhereItStopped() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val player = MainFragmentVideoPlayer.getInstance().videoView!!
        player.setPlayerFactory(AndroidMediaPlayerFactory.create())
        val host = recommended().wait(10_000)
        val stoppedAt = player.currentPosition
        assertTrue(host.show() + stoppedAt, stoppedAt >= 9000)
        host.swipe("up").wait(1000).settle()   // the next video takes the player
        assertTrue(host.show() + player.currentPosition, player.currentPosition < stoppedAt)   // from its start
        host.swipe("down").wait(100).settle()
        assertTrue(host.show() + player.currentPosition, player.currentPosition >= stoppedAt)
    }
}
