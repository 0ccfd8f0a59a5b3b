package cn.com.elrotor.mobile.xhnnews.xinhunanhao

import android.content.Intent
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import cn.com.elrotor.mobile.zhengwu.loginOnStub
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The main page's self-media tab ("8") in the app's own build (not channel nine): its lists of accounts' news.
 * 我的关注 keeps the login state it first saw (one JVM: the test that logs in is the only one opening it).
 */
@RunWith(HostRunner::class)
class JiaoYuHaoTabJobTest {
    @After
    fun release() = Host.release()

    private fun accountPage(accountId: String) = Intent()
        .setClassName(RuntimeEnvironment.getApplication(), "cn.com.elrotor.mobile.xhnnews.xinhunanhao.XinHuNanHaoPersonalActivity")
        .putExtra("accountId", accountId)

    /** 最新推荐 lists the accounts' news, not the app's other news; an account's page lists its own news only. */
    @Test
    fun recommendedAndAnAccountsPageListAccountsNews() {
        val host = bootToMainPage().wait(2000).tap("号").wait(1000)
        assertTrue(host.show(), host.shows("城区新增十条公交线路"))
        assertFalse(host.show(), host.shows("全市春耕备耕有序推进"))
        host.send(accountPage("503"))
        assertTrue(host.show(), host.shows("周末去哪儿：五条赏花线路"))
        assertFalse(host.show(), host.shows("城区新增十条公交线路") || host.shows("全市春耕备耕有序推进"))
    }

    /** Logged in, an account followed on its page: 我的关注 lists that account's news, not the others'. */
    @Test
    fun myFollowsListTheFollowedAccountsNews() {
        loginOnStub()
        val host = bootToMainPage().wait(2000)
        host.send(accountPage("503"))
        assertTrue(host.show(), host.tap("关注").shows("已关注"))
        host.back().tap("号").wait(1000).tap("我的关注")
        assertTrue(host.show(), host.shows("周末去哪儿：五条赏花线路"))
        assertFalse(host.show(), host.shows("城区新增十条公交线路"))
    }
}
