package cn.com.elrotor.mobile.xhnnews.push

import android.os.Bundle
import android.os.Looper
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The push list (要闻推送): the pushed news, newest first under their dates. */
@RunWith(HostRunner::class)
class PushListJobTest {
    @After
    fun release() {
        ComposeBaseApplication.isChannelNine = false
        Host.release()
    }

    @Test
    fun myPagesPushListShowsThePushedNewsAndOpensOne() {
        val host = bootToMainPage().wait(3000).tap("我的").wait(1000).tap("要闻推送").wait(2000)
        // pushed news of several channels; news not pushed (102 of the same channel as 101) is not in it
        assertTrue(host.show(), host.shows("全市春耕备耕有序推进") && host.shows("市政府常务会议研究部署重点工作"))
        assertTrue(host.show(), !host.shows("新一批惠民实事项目公布"))
        assertEquals(host.show(), "NewsDetailActivity", host.tap("市政府常务会议研究部署重点工作").wait(2000).activity?.javaClass?.simpleName)
    }

    /** On channel nine the list asks v5/xhnpushmanage/getPushList (XhnRmt items) instead of the cloud's push/getlist. */
    @Test
    fun onChannelNineThePushListShowsThePushedNewsAndOpensOne() {
        val host = bootToMainPage().wait(3000)
        ComposeBaseApplication.isChannelNine = true
        host.tap("我的").wait(1000).tap("要闻推送").wait(2000)
        assertTrue(host.show(), host.shows("全市春耕备耕有序推进") && host.shows("市政府常务会议研究部署重点工作") && !host.shows("新一批惠民实事项目公布"))
        assertEquals(host.show(), "NewsDetailActivity", host.tap("全市春耕备耕有序推进").wait(2000).activity?.javaClass?.simpleName)
    }

    @Test
    fun theNewsServicesPushListShowsItsDefaultTitle() {
        // NewsService.openPushList (INewsService's opener; ARouter /xhnnews/pushlist): PushListActivity, titled 要闻推送 when no title comes
        SPIInstance.newsService.openPushList("")
        val host = Host.boot(shadowOf(ComposeBaseApplication.instance).nextStartedActivity).wait(2000)
        assertEquals(host.show(), "PushListActivity", host.activity?.javaClass?.simpleName)
        assertTrue(host.show(), host.shows("要闻推送") && host.shows("市政府常务会议研究部署重点工作") && !host.shows("新一批惠民实事项目公布"))
    }

    @Test
    fun aTurnedPushListShowsOneList() {
        // turning the device makes the screen again from its saved state, which holds the list already
        bootToMainPage().wait(2000)
        val state = Bundle()
        Robolectric.buildActivity(PushListActivity::class.java).setup().saveInstanceState(state).pause().stop().destroy()
        val turned = Robolectric.buildActivity(PushListActivity::class.java).setup(state)
        shadowOf(Looper.getMainLooper()).idle()
        val lists = turned.get().supportFragmentManager.fragments.filter { it.id == R.id.news_list_fragment_id }
        assertEquals(1, lists.size)
    }
}
