package cn.com.elrotor.mobile.speech

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.media.MediaPlayer
import android.widget.TextView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import cn.com.elrotor.speech.audiodetail.AudioDetailActivity
import cn.com.elrotor.speech.floatingx.FloatingX
import cn.com.elrotor.speech.mp3player.Mp3Player
import cn.com.elrotor.speech.notification.AudioService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    private fun sessionCallback(service: AudioService): android.media.session.MediaSession.Callback {
        val compat = AudioService::class.java.getDeclaredField("mediaSessionCallback").apply { isAccessible = true }.get(service)
        return MediaSessionCompat.Callback::class.java.getDeclaredField("mCallbackFwk").apply { isAccessible = true }
            .get(compat) as android.media.session.MediaSession.Callback
    }

    /**
     * An MP3 playing posts the notification controls (previous, pause, next: its list has two items); their pause
     * action pauses the player and the notification then offers play. (The title rides on the session's metadata,
     * which Robolectric's framework media controller does not carry.)
     */
    @Test
    fun theNotificationShowsTheItemAndPauses() {
        val host = audioPage()
        SPIInstance.audioPlayerService!!.release() // the player is one per process: closed first, the tap plays anew
        host.tap("晚报：今日回顾").wait(500)
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(nm).getNotification(AudioService.notificationId)
        assertEquals(listOf("Previous", "Pause", "Next"), shown.actions.map { it.title })
        shown.actions[1].actionIntent.send()
        host.settle()
        // the service hands the media button to its session: the system carries it to the session's callback
        // (Robolectric's framework session has no binder to do it)
        sessionCallback(host.service(AudioService::class.java)!!).onMediaButtonEvent(shadowOf(shown.actions[1].actionIntent).savedIntent)
        host.settle()
        val media = Shadow.extract<ShadowMediaPlayer>(Mp3Player.getOrCreate().player as MediaPlayer)
        assertTrue(host.show(), media.state == ShadowMediaPlayer.State.PAUSED && SPIInstance.audioPlayerService!!.getPlayState().value == 2)
        assertTrue(shadowOf(nm).getNotification(AudioService.notificationId).actions.any { it.title == "Play" })
    }

    /** Stopped, the notification's play action plays the item again (the player keeps it and its list). */
    @Test
    fun theNotificationsPlayStartsAStoppedItem() {
        val host = audioPage()
        val player = SPIInstance.audioPlayerService!!
        player.release()
        host.tap("晚报：今日回顾").wait(500)
        player.stop()
        host.settle()
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val play = shadowOf(nm).getNotification(AudioService.notificationId).actions.first { it.title == "Play" }
        play.actionIntent.send()
        sessionCallback(host.service(AudioService::class.java)!!).onMediaButtonEvent(shadowOf(play.actionIntent).savedIntent)
        host.wait(500)
        assertTrue(host.show(), player.getPlayState().value == 1 && player.getCurrentData().value?.title == "晚报：今日回顾")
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
        assertEquals(1.25f, player.getSpeed().value)
        host.tap("定时").tap("15分钟").tap("关闭")
        assertEquals(2, player.getTimerMode().value)
        assertTrue(host.show(), player.getPlayState().value == 1)
    }
}
