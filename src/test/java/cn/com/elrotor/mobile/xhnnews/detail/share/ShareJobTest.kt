package cn.com.elrotor.mobile.xhnnews.detail.share

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sharing a news item from the share bar under the article (NewsDetailShareView → social_sdk_library ShareNewPopupView.shareTo). */
@RunWith(HostRunner::class)
class ShareJobTest {
    @After
    fun release() = Host.release()

    /** WeChat through the share SDK's stand-in: no WeChat app here, so the share callback reports the failure. */
    @Test
    @Config(qualifiers = "h1400dp") // tall enough to show the share bar without scrolling
    fun sharingToWeChatReportsItsResult() {
        SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(true)
        SPIInstance.newsService.openNewsDetail("101", "10001", "", "全市春耕备耕有序推进", 0)
        val host = Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)
        host.tap("#iv_news_share_weixin").settle()
        assertEquals(listOf("分享中...", "分享失败"), host.toasts().takeLast(2))
    }
}
