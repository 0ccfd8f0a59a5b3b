package cn.com.elrotor.mobile.xhnnews.xinhunanhao

import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import cn.com.elrotor.mobile.wxhn.application.AppApplicationInitHandler
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Self-media (新湖南号) jobs, in the channel-nine build: the pages that IXinHuNanHaoService opens for the app's
 * callers (the home, the groups of accounts, the list of my follows, an account's page).
 */
@RunWith(HostRunner::class)
class XinHuNanHaoJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val service get() = VocServiceLoader.load(IXinHuNanHaoService::class.java)

    @Before
    fun setUp() {
        AppApplicationInitHandler().onCreate(ComposeBaseApplication.instance!!, true)
        ComposeBaseApplication.isChannelNine = true
    }

    @After
    fun release() = Host.release()

    /** An account's news in the detail (v5/news/getcontent) shows the account's row, which opens the account's page. */
    @Test
    fun accountsNewsDetailShowsItsAccount() {
        SharedPreferencesTools.setSkipCheckPrivacyPolicyVersion(true) // the policy was agreed to at the first start
        SPIInstance.newsService.openNewsDetail("104", "10001", "", "城区新增十条公交线路", 0)
        val host = Host.boot(shadowOf(app).nextStartedActivity)
        assertTrue(host.show(), host.shows("市交通运输局"))
        host.tap("市交通运输局").settle()
        assertTrue(host.show(), host.activity is XinHuNanHaoPersonalActivity)
    }

    /** The groups of accounts (startXinHuNanHaoFocusListActivity "0"): a tab a group (media/groups), its accounts (media/recaccount). */
    @Test
    fun accountsByGroup() {
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.loginutil.activity.LoginActivity"))
        service.startXinHuNanHaoFocusListActivity("0")
        host.settle().wait(1500)
        assertTrue(host.show(), host.shows("政务号") && host.shows("江南区发布"))
        assertFalse(host.show(), host.shows("城市生活家"))
        assertTrue(host.tap("媒体号").wait(1500).shows("城市生活家"))
    }

    /**
     * Logged in, an account followed on its page (with its news, media/news/getlist): the self-media home (refresh(), as the news detail opens it) shows it
     * in 我的关注 with its news (media/getmedianews); 全部关注 lists my follows (media/myfocus); its page, opened from
     * the row, unfollows it (media/focus), and the list of my follows no longer has it.
     */
    @Test
    fun followedAccountInMyFollowsThenUnfollowed() {
        val host = Host.boot(Intent().setClassName(app, "cn.com.elrotor.loginutil.activity.LoginActivity"))
            .type("13800000001", 2).type("test1234", 3).tap("同意").tap("登录")
        host.send(Intent().setClassName(app, "cn.com.elrotor.mobile.xhnnews.xinhunanhao.XinHuNanHaoPersonalActivity")
            .putExtra("accountId", "502"))
        assertTrue(host.show(), host.shows("城区新增十条公交线路"))
        assertTrue(host.show(), host.tap("关注").shows("已关注"))
        service.refresh()
        host.settle().tap("关注").wait(1500)
        assertTrue(host.show(), host.shows("全部关注") && host.shows("市交通运输局") && host.shows("城区新增十条公交线路"))
        host.tap("全部关注").wait(1500)
        assertTrue(host.show(), host.shows("我的关注") && host.shows("市交通运输局"))
        assertFalse(host.show(), host.shows("城市生活家"))
        host.back().tap("市交通运输局").wait(1000)
        host.tap("已关注").wait(500)
        service.startXinHuNanHaoFocusListActivity("1")
        assertFalse(host.settle().wait(1500).show(), host.shows("市交通运输局"))
    }
}
