package cn.com.elrotor.mobile.xhnnews.xinhunanhao

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import cn.com.elrotor.mobile.wxhn.application.AppApplicationInitHandler
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServer

/**
 * The main page's self-media tab ("8"), in the channel-nine build, first seen logged out (its 我的关注 page keeps
 * the login state it first saw: a class of its own).
 */
@RunWith(HostRunner::class)
class XinHuNanHaoTabJobTest {
    @Before
    fun setUp() {
        AppApplicationInitHandler().onCreate(ComposeBaseApplication.instance!!, true)
        ComposeBaseApplication.isChannelNine = true
    }

    @After
    fun release() = Host.release()

    /**
     * 我的关注 offers the recommended accounts, all chosen; one tapped is left out. Following them asks to log in
     * first; logged in, with none chosen it says so; with two chosen they are followed (media/focus) and are my
     * follows, the one left out is not.
     */
    @Test
    fun chosenAccountsFollowedFromTheTab() {
        val host = bootToMainPage().wait(2000).tap("号").wait(1000)
        assertTrue(host.show(), host.shows("最新推荐") && host.shows("我的关注"))
        // 最新推荐: the accounts' news, newest first (POST media/getH5Media, logged out)
        assertTrue(host.show(), host.shows("城区新增十条公交线路"))
        host.tap("我的关注").wait(1500)
        assertTrue(host.show(), host.shows("江南区发布") && host.shows("城市生活家") && host.shows("一键关注"))
        host.tap("城市生活家").tap("一键关注").wait(500)
        assertTrue(host.show(), host.activity!!.javaClass.simpleName == "LoginActivity")
        host.type("13800000001", 2).type("test1234", 3).tap("同意").tap("登录").wait(1000)
        host.tap("江南区发布").tap("市交通运输局").tap("一键关注").wait(500)
        assertTrue(host.toasts().contains("未选中关注"))
        host.tap("江南区发布").tap("市交通运输局").tap("一键关注").wait(1000)
        VocServiceLoader.load(IXinHuNanHaoService::class.java).startXinHuNanHaoFocusListActivity("1")
        host.settle().wait(1500)
        assertTrue(host.show(), host.shows("江南区发布") && host.shows("市交通运输局"))
        assertFalse(host.show(), host.shows("城市生活家"))
    }

    /**
     * A card's × (不感兴趣) opens its bubble: 不感兴趣, 不推荐, 举报. 不感兴趣 closes it and tells the server
     * (v5/user/newsfeedback, feedtype 1, kept with what the app reports).
     */
    @Test
    fun aCardsNotInterestIsSentToTheServer() {
        val host = bootToMainPage().wait(2000).tap("号").wait(1500)
        host.tap("×").settle()
        assertTrue(host.show(), host.shows("不感兴趣") && host.shows("不推荐") && host.shows("举报"))
        host.tap("不感兴趣").settle()
        assertFalse(host.show(), host.texts().contains("不推荐"))
        var sent = false
        repeat(50) { if (!sent) { sent = StubServer.list("reports").contains("\"feedtype\":\"1\""); if (!sent) host.wait(100) } }
        assertTrue(StubServer.list("reports"), sent)
    }
}
