/*
 * Boots through the splash with the stored flags of a later launch and channel nine switched on.
 * It then walks from 视听 to 音频, opens one channel and checks the programme page built from the
 * server's answer.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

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

/** 视听 > 音频 (channel nine): a channel of the audio page opens its programme list (/v5/voice/getVoiceDetail). */
@RunWith(HostRunner::class)
class AudioChannelJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun aChannelOpensItsProgrammes() {
        // These three flags let the boot pass the privacy dialog, the first-launch path and the
        // signature check.
        SharedPreferencesTools.setCommonBoolean(PRIVACY_POLICY_KEY, true)
        SharedPreferencesTools.markNotFirst()
        SharedPreferencesTools.setCommonBoolean(prefKey, false)
        // Must be set before the boot so the 视听 tab builds the channel-nine pages.
        ComposeBaseApplication.isChannelNine = true
        // Each wait gives the server answers time to arrive, and the skip is tapped only if the
        // splash shows it.
        val host = Host.boot().tapIfShown("跳过").wait(3000).tap("视听").wait(1000).tap("音频").wait(1500).settle()
        assertTrue(host.show(), host.shows("城市夜读"))
        host.tap("城市夜读").wait(1500).settle()
        assertTrue(host.show(), host.activity is AudioChannelActivity && host.shows("江边的灯塔") && host.shows("老街的石板路"))
        // Besides the programmes, the page shows the header texts that the stub server sends for
        // this channel.
        assertTrue(host.show(), host.shows("2") && host.shows("每晚一篇城市故事"))
    }
}
