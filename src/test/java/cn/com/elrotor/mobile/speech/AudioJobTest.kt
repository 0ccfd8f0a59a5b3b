package cn.com.elrotor.mobile.speech

import android.widget.TextView
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.wxhn.application.PRIVACY_POLICY_KEY
import cn.com.elrotor.mobile.wxhn.splash.tasks.prefKey
import cn.com.elrotor.speech.floatingx.FloatingX
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Listening from the 视听 tab's 音频 page (channel nine): the player service and its floating mini player. */
@RunWith(HostRunner::class)
class AudioJobTest {
    @After
    fun release() = Host.release()

    /** The AI broadcast tapped is read out (a text item: speech) and the mini player shows its title. */
    @Test
    fun aBroadcastTappedPlaysInTheMiniPlayer() {
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        SharedPreferencesTools.markNotFirst()
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        ComposeBaseApplication.isChannelNine = true
        val host = Host.boot().tapIfShown("跳过").wait(3000).tap("视听").wait(1000).tap("音频").wait(1000).settle()
        host.tap("早安：今日要闻五条").settle()
        val player = SPIInstance.audioPlayerService!!
        val mini = FloatingX.control().view!!
        assertTrue(host.show(), player.getPlayState().value == 1 && player.getCurrentData().value?.title == "早安：今日要闻五条" &&
            mini.isShown && mini.findViewById<TextView>(R.id.tvTitle)?.text == "早安：今日要闻五条")
    }
}
