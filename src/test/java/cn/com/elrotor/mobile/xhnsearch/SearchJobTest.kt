package cn.com.elrotor.mobile.xhnsearch

import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * 搜索: the action bar's search icon (renderSearchBar) calls ISearchService.openSearch(context, 0); no screen the
 * host reaches shows that bar yet, so the test makes the same call on the main page.
 */
@RunWith(HostRunner::class)
class SearchJobTest {
    @After
    fun release() = Host.release()

    @Test
    fun searchFromTheActionBarShowsMatchesAndKeepsHistoryUntilCleared() {
        val host = bootToMainPage().wait(2000)
        SPIInstance.searchService.openSearch(host.activity, 0)
        host.settle().tap("搜索")
        assertEquals(listOf("请输入关键词"), host.toasts())
        host.type("春耕").tap("搜索").wait(500)
        assertTrue(host.texts().toString(), host.shows("全市春耕备耕有序推进"))
        assertFalse(host.texts().toString(), host.shows("江边步道全线贯通"))

        host.tap("清除")
        assertTrue(host.texts().toString(), host.shows("春耕"))
        host.tap("清空历史")
        assertFalse(host.texts().toString(), host.shows("春耕"))
    }

    /** 问政 tab: its action bar's search (搜索湘问, SearchActivity type 1) finds the complaints whose title or content hold the word. */
    @Test
    fun theWenZhengTabsSearchShowsMatchingComplaints() {
        val host = bootToMainPage().wait(2000).tap("问政").wait(1000).tap("搜索")
        host.settle().type("路灯").tap("搜索").wait(500)
        assertTrue(host.texts().toString(), host.shows("路灯损坏多日未修"))
        assertFalse(host.texts().toString(), host.shows("网购商品退款难"))
    }

    @Test
    fun aResultOpensItsNewsDetail() {
        val host = bootToMainPage().wait(2000)
        SPIInstance.searchService.openSearch(host.activity, 0)
        host.settle().type("春耕").tap("搜索").wait(500).tap("全市春耕备耕有序推进").wait(2000)
        // the detail's info row and its bottom bar
        assertTrue(host.show(), host.shows("阅读") && host.shows("写评论"))
    }
}
