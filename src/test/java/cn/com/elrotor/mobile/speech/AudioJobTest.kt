package cn.com.elrotor.mobile.speech

import android.media.MediaPlayer
import android.widget.TextView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import cn.com.elrotor.speech.audiodetail.AudioDetailActivity
import cn.com.elrotor.speech.floatingx.FloatingX
import cn.com.elrotor.speech.mp3player.Mp3Player
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Listening from the 视听 tab's 音频 page (channel nine): the player service and its floating mini player. */
@RunWith(HostRunner::class)
class AudioJobTest {
    @After
    fun release() = Host.release()

    /** The platform's media player knows the broadcasts' MP3 streams (a minute each; Robolectric decodes nothing). */
    @Before
    fun streams() = listOf("1", "2").forEach {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://static.example/bc/$it.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 0))
    }

    private fun audioPage(): Host {
        ComposeBaseApplication.isChannelNine = true
        return bootToMainPage().wait(3000).tap("视听").wait(1000).tap("音频").wait(1000).settle()
    }

    /** The AI broadcast tapped is read out (a text item: speech) and the mini player shows its title. */
    @Test
    fun aBroadcastTappedPlaysInTheMiniPlayer() {
        val host = audioPage()
        host.tap("早安：今日要闻五条").settle()
        val player = SPIInstance.audioPlayerService!!
        val mini = FloatingX.control().view!!
        assertTrue(host.show(), player.getPlayState().value == 1 && player.getCurrentData().value?.title == "早安：今日要闻五条" &&
            mini.isShown && mini.findViewById<TextView>(R.id.tvTitle)?.text == "早安：今日要闻五条")
    }

    /** An audio item (not text) plays its MP3 on the platform's media player. */
    @Test
    fun anAudioItemPlaysItsMp3() {
        val host = audioPage()
        host.tap("晚报：今日回顾").wait(500)
        val media = Shadow.extract<ShadowMediaPlayer>(Mp3Player.getOrCreate().player as MediaPlayer)
        assertEquals(DataSource.toDataSource("https://static.example/bc/2.mp3"), media.dataSource)
        assertTrue(host.show(), media.state == ShadowMediaPlayer.State.STARTED && SPIInstance.audioPlayerService!!.getPlayState().value == 1)
    }

    /** The item playing tapped again opens the audio page: another item from its list, a faster speed, a sleep timer. */
    @Test
    fun theAudioPageListSpeedAndTimer() {
        val host = audioPage().tap("晚报：今日回顾").wait(500).tap("晚报：今日回顾").settle()
        assertTrue(host.show(), host.activity is AudioDetailActivity)
        val player = SPIInstance.audioPlayerService!!
        host.tap("列表").tap("早安：今日要闻五条").tap("关闭")
        assertEquals("早安：今日要闻五条", player.getCurrentData().value?.title)
        host.tap("倍速").tap("1.25x").tap("关闭")
        assertEquals(1.25f, player.getProgress().value)
        host.tap("定时").tap("15分钟").tap("关闭")
        assertEquals(2, player.getBufferingState().value)
        assertTrue(host.show(), player.getPlayState().value == 1)
    }
}
