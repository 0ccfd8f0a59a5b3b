package cn.com.elrotor.mobile.xhnnews.column

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A column (栏目) page: opened from the channel of a news detail's info row. */
@RunWith(HostRunner::class)
class ColumnJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun aDetailsChannelOpensItsColumnWhoseItemsOpen() {
        SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(true) // the policy was agreed to at the first start
        SPIInstance.newsService.openNewsDetail("111", "10002", "", "市政府常务会议研究部署重点工作", 0)
        val host = Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)
        host.tap("要闻").wait(2000)
        assertEquals(host.show(), "ColumnActivity", host.activity?.javaClass?.simpleName)
        // the news of channel 要闻 (10002), not of another channel
        assertTrue(host.show(), host.shows("重大项目集中开工") && !host.shows("全市春耕备耕有序推进"))
        assertEquals(host.show(), "NewsDetailActivity", host.tap("重大项目集中开工").wait(2000).activity?.javaClass?.simpleName)
    }

    @Test
    fun aColumnWithoutAUsableIdSaysSoAndCloses() {
        // not a class id (digits) and no class ids to list instead
        SPIInstance.newsService.openColumnWithParams(true, "某栏目", "abc", null)
        val host = Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(500)
        val toasts = host.toasts()
        assertTrue(toasts.toString(), toasts.contains("频道信息有误"))
        assertTrue(host.show(), host.activity == null || host.activity!!.isFinishing)
    }
}
